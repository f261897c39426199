/*
 * Carries the product feature flags and display settings as one serializable value, with a default
 * for every field.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, decoding input that omits any of these keys fills in the
 * default instead of failing.
 */
@Serializable
data class ProductsConfiguration(
    val productPricingEnabled: Boolean = true,
    val qualifyingCouponsEnabled: Boolean = false,
    val qualifyingRebatesEnabled: Boolean = false,
    val productEligibilitiesEnabled: Boolean = true,
    val productCategoryMenuNodeId: String = "Product/RootCategoryId",
    val productCategoryPreviewSize: Int = 10,
    val flagIconConfiguration: FlagIconConfiguration = FlagIconConfiguration(),
    val productSearchCategoryBatchingEnabled: Boolean = false,
    val interactiveContentEnabled: Boolean = true,
    val productFilteringEnabled: Boolean = true,
    val productPriceHighlightedEnabled: Boolean = false,
) {
    companion object {
        /**
         * Builds a new instance with all the defaults above, the same as calling the no-argument
         * constructor.
         */
        fun default() = ProductsConfiguration()
    }
}
