/*
 * Groups a price string with an optional promotion and a required template.
 */
package com.caltano.platform.feature.core.products.model

data class PricingData(
    val price: String,
    val promotion: PromotionDetails?,
    val template: PricingTemplate
)
