package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds flag preview states, seven styles each in a ProductCard and a IxmeTor radius, for
 * seven Card and seven Core pairs. Nothing here changes after class initialization.
 */
public abstract class FakeFlagViewState {

    public static final SwiftlyFlagViewState a;
    public static final SwiftlyFlagViewState b;
    public static final SwiftlyFlagViewState c;
    public static final SwiftlyFlagViewState d;
    public static final SwiftlyFlagViewState e;
    public static final SwiftlyFlagViewState f;
    public static final SwiftlyFlagViewState g;
    public static final SwiftlyFlagViewState h;
    public static final SwiftlyFlagViewState i;
    public static final SwiftlyFlagViewState j;
    public static final SwiftlyFlagViewState k;
    public static final SwiftlyFlagViewState l;
    public static final SwiftlyFlagViewState m;
    public static final SwiftlyFlagViewState n;

    static {
        SwiftlyFlagViewState.Companion companion = SwiftlyFlagViewState.Companion;
        SwiftlyFlagStyle swiftlyFlagStyle = SwiftlyFlagStyle.CouponExpires;
        SwiftlyFlagRadiusConfiguration swiftlyFlagRadiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard;
        // In the synthetic constructor, the int before the marker flags which parameters take
        // their declared defaults, with bit 0 for the first parameter. Here 4 is bit 2, so the
        // icon default is used and the null passed is ignored.
        a = new SwiftlyFlagViewState("Coupon Expires Card", "Ends Soon", (SemanticIcon) null, swiftlyFlagStyle, swiftlyFlagRadiusConfiguration, 4, (DefaultConstructorMarker) null);
        SwiftlyFlagStyle swiftlyFlagStyle2 = SwiftlyFlagStyle.CouponFeatured;
        b = new SwiftlyFlagViewState("Coupon Featured Card", "Featured", (SemanticIcon) null, swiftlyFlagStyle2, swiftlyFlagRadiusConfiguration, 4, (DefaultConstructorMarker) null);
        SwiftlyFlagStyle swiftlyFlagStyle3 = SwiftlyFlagStyle.CouponNew;
        c = new SwiftlyFlagViewState("Coupon New Card", "New", (SemanticIcon) null, swiftlyFlagStyle3, swiftlyFlagRadiusConfiguration, 4, (DefaultConstructorMarker) null);
        SwiftlyFlagStyle swiftlyFlagStyle4 = SwiftlyFlagStyle.ProductAttribute;
        d = new SwiftlyFlagViewState("Product Attribute Card", "Attribute", (SemanticIcon) null, swiftlyFlagStyle4, swiftlyFlagRadiusConfiguration, 4, (DefaultConstructorMarker) null);
        SwiftlyFlagStyle swiftlyFlagStyle5 = SwiftlyFlagStyle.ProductCurrency;
        e = new SwiftlyFlagViewState("Product Currency Card", "Currency", (SemanticIcon) null, swiftlyFlagStyle5, swiftlyFlagRadiusConfiguration, 4, (DefaultConstructorMarker) null);
        SemanticIcon semanticIcon = SemanticIcon.CashBack;
        SwiftlyFlagStyle swiftlyFlagStyle6 = SwiftlyFlagStyle.ProductLoyalty;
        // Only the Loyalty states pass an icon. They use the plain constructor, so CashBack is
        // actually applied rather than masked out.
        f = new SwiftlyFlagViewState("Product Loyalty Card", "Loyalty", semanticIcon, swiftlyFlagStyle6, swiftlyFlagRadiusConfiguration);
        SwiftlyFlagStyle swiftlyFlagStyle7 = SwiftlyFlagStyle.ProductSale;
        g = new SwiftlyFlagViewState("Product Sale Card", "Sale", (SemanticIcon) null, swiftlyFlagStyle7, swiftlyFlagRadiusConfiguration, 4, (DefaultConstructorMarker) null);
        // The Core states below reuse the style locals from the Card block and change only the
        // radius. Keep each style paired with its label when editing either block.
        SwiftlyFlagRadiusConfiguration swiftlyFlagRadiusConfiguration2 = SwiftlyFlagRadiusConfiguration.IxmeTor;
        h = new SwiftlyFlagViewState("Coupon Expires Core", "Ends Soon", (SemanticIcon) null, swiftlyFlagStyle, swiftlyFlagRadiusConfiguration2, 4, (DefaultConstructorMarker) null);
        i = new SwiftlyFlagViewState("Coupon Featured Core", "Featured", (SemanticIcon) null, swiftlyFlagStyle2, swiftlyFlagRadiusConfiguration2, 4, (DefaultConstructorMarker) null);
        j = new SwiftlyFlagViewState("Coupon New Core", "New", (SemanticIcon) null, swiftlyFlagStyle3, swiftlyFlagRadiusConfiguration2, 4, (DefaultConstructorMarker) null);
        k = new SwiftlyFlagViewState("Product Attribute Core", "Attribute", (SemanticIcon) null, swiftlyFlagStyle4, swiftlyFlagRadiusConfiguration2, 4, (DefaultConstructorMarker) null);
        l = new SwiftlyFlagViewState("Product Currency Core", "Currency", (SemanticIcon) null, swiftlyFlagStyle5, swiftlyFlagRadiusConfiguration2, 4, (DefaultConstructorMarker) null);
        m = new SwiftlyFlagViewState("Product Loyalty Core", "Loyalty", semanticIcon, swiftlyFlagStyle6, swiftlyFlagRadiusConfiguration2);
        n = new SwiftlyFlagViewState("Product Sale Core", "Sale", (SemanticIcon) null, swiftlyFlagStyle7, swiftlyFlagRadiusConfiguration2, 4, (DefaultConstructorMarker) null);
    }
}
