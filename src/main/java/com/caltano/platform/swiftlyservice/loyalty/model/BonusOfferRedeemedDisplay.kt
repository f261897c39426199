package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Information about a single bonus offer, redeemed by the user
 */
@Serializable
public data class BonusOfferRedeemedDisplay(
    /** Unique identifier for this redeemed offer. */
    val clippedId: String,

    /** The ID of the original bonus offer. */
    val bonusOfferId: String,

    /** Brand or provider associated with the offer. */
    val brand: String,

    /** Title of the clipped offer. */
    val title: String,

    /** Start date of the offer's validity period. */
    val startDate: LocalDate,

    /** End date of the offer's validity period. */
    val endDate: LocalDate,

    /** Expiration date of the clipped offer. */
    val expirationDate: LocalDate,

    /** Current status of the clipped offer. */
    val status: BonusOfferRedeemedStatus,

    /** Optional short description summarizing the offer. */
    val shortDescription: String? = null,

    /** Optional full description with more detailed offer terms. */
    val longDescription: String? = null,

    /** URL to a thumbnail image for the offer. */
    val imageThumbnailUrl: String? = null,

    /** URL to a detailed image for the offer. */
    val imageDetailsUrl: String? = null,

    /** Whether this offer is highlighted as a featured promotion. */
    val featured: Boolean? = null,

    /** Number of times the offer can still be redeemed by the user. */
    val redemptionsRemaining: Int? = null,

    /** Optional string representing any associated loyalty or point value. */
    val pointsValue: String? = null
)
{
    public companion object {
        @JvmStatic public fun getSerializer(): KSerializer<*> = serializer()
    }
}
