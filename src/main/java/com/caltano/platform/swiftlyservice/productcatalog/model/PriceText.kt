package com.caltano.platform.swiftlyservice.productcatalog.model

import kotlinx.serialization.Serializable

/**
 * A missing template decodes as Template.Unavailable, while an explicit null stays null.
 */
@Serializable
data class PriceText(
    /** Regular price as display text */
    val regPriceText: String,

    /** Promo area (nullable) */
    val promoArea: PromoArea? = null,

    /** Pricing template (nullable) */
    val template: Template? = Template.Unavailable,
)
