package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.images.SemanticIcon;

/**
 * Holds flag preview states, seven styles each in a ProductCard and a IxmeTor radius, for
 * seven Card and seven Core pairs. Nothing here changes after class initialization.
 */
public abstract class FakeFlagViewState {

    public static final SwiftlyFlagViewState couponExpiresCard;
    public static final SwiftlyFlagViewState couponFeaturedCard;
    public static final SwiftlyFlagViewState couponNewCard;
    public static final SwiftlyFlagViewState productAttributeCard;
    public static final SwiftlyFlagViewState productCurrencyCard;
    public static final SwiftlyFlagViewState productLoyaltyCard;
    public static final SwiftlyFlagViewState productSaleCard;
    public static final SwiftlyFlagViewState couponExpiresCore;
    public static final SwiftlyFlagViewState couponFeaturedCore;
    public static final SwiftlyFlagViewState couponNewCore;
    public static final SwiftlyFlagViewState productAttributeCore;
    public static final SwiftlyFlagViewState productCurrencyCore;
    public static final SwiftlyFlagViewState productLoyaltyCore;
    public static final SwiftlyFlagViewState productSaleCore;

    static {
        SwiftlyFlagViewState.Companion companion = SwiftlyFlagViewState.Companion;
        SwiftlyFlagStyle swiftlyFlagStyle = SwiftlyFlagStyle.CouponExpires;
        SwiftlyFlagRadiusConfiguration swiftlyFlagRadiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard;
        // In the synthetic constructor, the int before the marker flags which parameters take
        // their declared defaults, with bit 0 for the first parameter. Here 4 is bit 2, so the
        // icon default is used and the null passed is ignored.
        couponExpiresCard = new SwiftlyFlagViewState("Coupon Expires Card", "Ends Soon", (SemanticIcon) null, swiftlyFlagStyle, swiftlyFlagRadiusConfiguration);
        SwiftlyFlagStyle swiftlyFlagStyle2 = SwiftlyFlagStyle.CouponFeatured;
        couponFeaturedCard = new SwiftlyFlagViewState("Coupon Featured Card", "Featured", (SemanticIcon) null, swiftlyFlagStyle2, swiftlyFlagRadiusConfiguration);
        SwiftlyFlagStyle swiftlyFlagStyle3 = SwiftlyFlagStyle.CouponNew;
        couponNewCard = new SwiftlyFlagViewState("Coupon New Card", "New", (SemanticIcon) null, swiftlyFlagStyle3, swiftlyFlagRadiusConfiguration);
        SwiftlyFlagStyle swiftlyFlagStyle4 = SwiftlyFlagStyle.ProductAttribute;
        productAttributeCard = new SwiftlyFlagViewState("Product Attribute Card", "Attribute", (SemanticIcon) null, swiftlyFlagStyle4, swiftlyFlagRadiusConfiguration);
        SwiftlyFlagStyle swiftlyFlagStyle5 = SwiftlyFlagStyle.ProductCurrency;
        productCurrencyCard = new SwiftlyFlagViewState("Product Currency Card", "Currency", (SemanticIcon) null, swiftlyFlagStyle5, swiftlyFlagRadiusConfiguration);
        SemanticIcon semanticIcon = SemanticIcon.CashBack;
        SwiftlyFlagStyle swiftlyFlagStyle6 = SwiftlyFlagStyle.ProductLoyalty;
        // Only the Loyalty states pass an icon. They use the plain constructor, so CashBack is
        // actually applied rather than masked out.
        productLoyaltyCard = new SwiftlyFlagViewState("Product Loyalty Card", "Loyalty", semanticIcon, swiftlyFlagStyle6, swiftlyFlagRadiusConfiguration);
        SwiftlyFlagStyle swiftlyFlagStyle7 = SwiftlyFlagStyle.ProductSale;
        productSaleCard = new SwiftlyFlagViewState("Product Sale Card", "Sale", (SemanticIcon) null, swiftlyFlagStyle7, swiftlyFlagRadiusConfiguration);
        // The Core states below reuse the style locals from the Card block and change only the
        // radius. Keep each style paired with its label when editing either block.
        SwiftlyFlagRadiusConfiguration swiftlyFlagRadiusConfiguration2 = SwiftlyFlagRadiusConfiguration.IxmeTor;
        couponExpiresCore = new SwiftlyFlagViewState("Coupon Expires Core", "Ends Soon", (SemanticIcon) null, swiftlyFlagStyle, swiftlyFlagRadiusConfiguration2);
        couponFeaturedCore = new SwiftlyFlagViewState("Coupon Featured Core", "Featured", (SemanticIcon) null, swiftlyFlagStyle2, swiftlyFlagRadiusConfiguration2);
        couponNewCore = new SwiftlyFlagViewState("Coupon New Core", "New", (SemanticIcon) null, swiftlyFlagStyle3, swiftlyFlagRadiusConfiguration2);
        productAttributeCore = new SwiftlyFlagViewState("Product Attribute Core", "Attribute", (SemanticIcon) null, swiftlyFlagStyle4, swiftlyFlagRadiusConfiguration2);
        productCurrencyCore = new SwiftlyFlagViewState("Product Currency Core", "Currency", (SemanticIcon) null, swiftlyFlagStyle5, swiftlyFlagRadiusConfiguration2);
        productLoyaltyCore = new SwiftlyFlagViewState("Product Loyalty Core", "Loyalty", semanticIcon, swiftlyFlagStyle6, swiftlyFlagRadiusConfiguration2);
        productSaleCore = new SwiftlyFlagViewState("Product Sale Core", "Sale", (SemanticIcon) null, swiftlyFlagStyle7, swiftlyFlagRadiusConfiguration2);
    }
}
