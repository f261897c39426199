/*
 * Collects optional product settings and merges them over a fresh default ProductsConfiguration in
 * build. Build takes each property that is set and otherwise uses the default's value. The result
 * fits AppConfigurationBuilder.productsConfiguration.
 */
package com.caltano.platform.framework.config

/**
 * Mutable holder: each property left null takes the value of a default ProductsConfiguration when build runs.
 */
public class ProductsConfigurationBuilder {
    public var productPricingEnabled: Boolean? = null
    public var qualifyingCouponsEnabled: Boolean? = null
    public var qualifyingRebatesEnabled: Boolean? = null
    public var productEligibilitiesEnabled: Boolean? = null
    /**
     * Any non-null String replaces the default id; build does not check it.
     */
    public var productCategoryMenuNodeId: String? = null
    /**
     * Zero is passed through as 0, not replaced by the default. Build applies no range check, so a
     * negative count also reaches the result.
     */
    public var productCategoryPreviewSize: Int? = null
    /**
     * Can take the result of FlagIconConfigurationBuilder.build. The object set here is used
     * whole, so its unset switches carry FlagIconConfiguration defaults rather than the values
     * inside the products default.
     */
    public var flagIconConfiguration: FlagIconConfiguration? = null
    public var productSearchCategoryBatchingEnabled: Boolean? = null
    public var interactiveContentEnabled: Boolean? = null
    public var productFilteringEnabled: Boolean? = null
    public var productPriceHighlightedEnabled: Boolean? = null

    public fun build(): ProductsConfiguration {
        val default = ProductsConfiguration()
        return ProductsConfiguration(
            productPricingEnabled = productPricingEnabled ?: default.productPricingEnabled,
            qualifyingCouponsEnabled = qualifyingCouponsEnabled ?: default.qualifyingCouponsEnabled,
            qualifyingRebatesEnabled = qualifyingRebatesEnabled ?: default.qualifyingRebatesEnabled,
            productEligibilitiesEnabled = productEligibilitiesEnabled ?: default.productEligibilitiesEnabled,
            productCategoryMenuNodeId = productCategoryMenuNodeId ?: default.productCategoryMenuNodeId,
            productCategoryPreviewSize = productCategoryPreviewSize ?: default.productCategoryPreviewSize,
            flagIconConfiguration = flagIconConfiguration ?: default.flagIconConfiguration,
            productSearchCategoryBatchingEnabled = productSearchCategoryBatchingEnabled ?: default.productSearchCategoryBatchingEnabled,
            interactiveContentEnabled = interactiveContentEnabled ?: default.interactiveContentEnabled,
            productFilteringEnabled = productFilteringEnabled ?: default.productFilteringEnabled,
            productPriceHighlightedEnabled = productPriceHighlightedEnabled ?: default.productPriceHighlightedEnabled,
        )
    }
}
