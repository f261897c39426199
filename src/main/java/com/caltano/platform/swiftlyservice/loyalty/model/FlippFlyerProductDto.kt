/*
 * Describes one flyer product for decoding and encoding with kotlinx.serialization. Dates go
 * through the ISO-8601 date serializer, while five fields use snake_case wire names and the rest
 * use their property names.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so input that leaves out any key still decodes.
 * Prices and price texts stay as raw strings.
 */
@Serializable
data class FlippFlyerProductDto constructor(
    val id: String? = null,
    val flyerId: String? = null,
    @Serializable(with = LocalDateIso8601Serializer::class) val validFrom: LocalDate? = null,
    @Serializable(with = LocalDateIso8601Serializer::class) val validTo: LocalDate? = null,
    val imageUrl: String? = null,
    val coupons: List<FlippFlyerLoyaltyProgramCouponDto>? = null,
    val name: String? = null,
    val currentPrice: String? = null,
    val prePriceText: String? = null,
    val postPriceText: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val smallImageUrl: String? = null,
    val mediumImageUrl: String? = null,
    val largeImageUrl: String? = null,
    val xLargeImageUrl: String? = null,
    @SerialName("item_type") val itemType: Int? = null,
    @SerialName("video_url") val videoUrl: String? = null,
    @SerialName("video_type") val videoType: Int? = null,
    @SerialName("web_url") val webUrl: String? = null,
    @SerialName("sale_story") val saleStory: String? = null,
)
{
    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
}
