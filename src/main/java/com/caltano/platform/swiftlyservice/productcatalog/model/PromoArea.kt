package com.caltano.platform.swiftlyservice.productcatalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Promotion texts
 *
 * @param promoText Promotion text
 * @param stackedPromoText Stacked Promotions
 * @param qualificationText Additional info for Promotion
 * @param validityText Additional info for Promotion
 */


@Serializable
data class PromoArea(

    @SerialName(value = "promoText")
    val promoText: kotlin.String,
    @SerialName(value = "stackedPromoText")
    val stackedPromoText: kotlin.String? = null,
    @SerialName(value = "qualificationText")
    val qualificationText: kotlin.String? = null,
    @SerialName(value = "validityText")
    val validityText: kotlin.String? = null
) {


}
