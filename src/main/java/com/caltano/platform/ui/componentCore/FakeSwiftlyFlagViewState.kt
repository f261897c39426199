/*
 * Exposes each FakeFlagViewState sample as an enum entry whose getViewState returns the stored
 * sample unchanged.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each flag sample in FakeFlagViewState, Card states first, then Core.
 */
enum class FakeSwiftlyFlagViewState(private val state: SwiftlyFlagViewState) : ViewStateFake<SwiftlyFlagViewState> {
    /**
     * Card half: three coupon flags (Expires, Featured, New), then four product flags (Attribute,
     * Currency, Loyalty, Sale).
     */
    CouponExpiresCard(FakeFlagViewState.couponExpiresCard),
    CouponFeaturedCard(FakeFlagViewState.couponFeaturedCard),
    CouponNewCard(FakeFlagViewState.couponNewCard),
    ProductAttributeCard(FakeFlagViewState.productAttributeCard),
    ProductCurrencyCard(FakeFlagViewState.productCurrencyCard),
    ProductLoyaltyCard(FakeFlagViewState.productLoyaltyCard),
    ProductSaleCard(FakeFlagViewState.productSaleCard),
    /**
     * The Core half repeats the same seven names in the same order. Ordinal n and ordinal n+7
     * differ only in suffix: CouponExpiresCard is 0 and CouponExpiresCore is 7.
     */
    CouponExpiresCore(FakeFlagViewState.couponExpiresCore),
    CouponFeaturedCore(FakeFlagViewState.couponFeaturedCore),
    CouponNewCore(FakeFlagViewState.couponNewCore),
    ProductAttributeCore(FakeFlagViewState.productAttributeCore),
    ProductCurrencyCore(FakeFlagViewState.productCurrencyCore),
    ProductLoyaltyCore(FakeFlagViewState.productLoyaltyCore),
    ProductSaleCore(FakeFlagViewState.productSaleCore);

    override fun getViewState(): SwiftlyFlagViewState = state
}
