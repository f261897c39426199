/*
 * Holds one active bonus offer as display data that kotlinx.serialization can encode and decode.
 * It has seven required fields, and the optional ones default to null when absent. The three dates
 * go through the ISO-8601 LocalDate serializer, and the companion hands out the status type's
 * serializer.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class BonusOfferActiveDisplay(
    val bonusOfferId: String,
    val bannerId: String,
    val title: String,
    val shortDescription: String,
    val displayPointsValue: String,
    val status: BonusOfferClippedStatus,
    val decorator: BonusOfferDecorator,
    val brand: String? = null,
    val longDescription: String? = null,
    val termsAndConditions: String? = null,
    val imageThumbnailUrl: String? = null,
    val imageDetailsUrl: String? = null,
    val valueInPoints: Int? = null,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val startDate: LocalDate? = null,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val endDate: LocalDate? = null,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val expirationDate: LocalDate? = null,
    val featured: Boolean? = null,
    val maximumRedemptions: Int? = null,
)
{
    public companion object {
        @JvmStatic public fun statusSerializer(): KSerializer<*> = BonusOfferClippedStatus.serializer()
    }
}
