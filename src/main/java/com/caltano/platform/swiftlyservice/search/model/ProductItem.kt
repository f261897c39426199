package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Product item from a search response.
 */
@Serializable
data class ProductItem(
    val id: String,
    val categories: List<String>?,
    val price: PriceResult,
    val name: String? = null,
    val description: String? = null,
    val brand: String? = null,
    @SerialName("primaryImage")
    val primaryImage: ProductImage? = null,
    val flag: SwiftlyProductFlag? = null,
    @SerialName("eligibleFor")
    val eligibleFor: List<String>? = null,
    @SerialName("aisleText")
    val aisleText: AisleInfo? = null,
    @SerialName("hasCoupon")
    val hasCoupon: Boolean? = null,
    val explain: SearchExplanation? = null,
)
