package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * One loyalty points history row, decoded with kotlinx.serialization. The fields from id through
 * displayIssuedDate have no default, so a payload missing any of them fails to decode. The
 * nullable fields default to null, so they may be absent from the input.
 */
@Serializable
data class PointsHistoryActivityEntry(
    /**
     * Identifier of the activity entry
     */
    val id: String,
    /**
     * Type of activity
     */
    val type: PointsHistoryActivityType,
    /**
     * Display description of activity
     */
    val entryDescription: String,
    /**
     * Points involved in activity
     */
    val pointsChange: Int,
    /**
     * The points balance after the activity is applied
     */
    val resultingPointsBalance: Int,
    /**
     * The timestamp of this activity [Instant]
     */
    val issuedDate: Instant,
    /**
     * The display date of this activity [String]
     */
    val displayIssuedDate: String,
    /**
     * The description of the cash out amount a redemption represents
     */
    val moneyCashoutDisplay: String? = null,
    /**
     * The amount in numeric form of the cash out amount a redemption represents in cents
     */
    val moneyCashoutInCents: Int? = null,
    /**
     * The expiration date [Instant]
     */
    val expirationDate: Instant? = null,
    /**
     * Store name
     */
    val storeName: String? = null,
    /**
     * Challenge id
     */
    val challengeId: String? = null,
    /**
     * Reason for a manual adjustment made by support
     */
    val supportAdjustmentReason: String? = null,
    /**
     * The reward identifier
     */
    val rewardId: String? = null
)
