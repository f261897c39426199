/*
 * Holds one points-history entry's detail as an immutable value for kotlinx serialization; every
 * nullable field defaults to null, so input may omit it.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * The display strings are stored separately, so nothing here derives displayIssuedDate from
 * issuedDate or moneyCashoutDisplay from moneyCashoutInCents.
 */
@Serializable
data class PointsHistoryActivityEntryDetail(
    val id: String,
    val type: PointsHistoryActivityType,
    val entryDescription: String,
    val pointsChange: Int,
    val resultingPointsBalance: Int,
    val issuedDate: Instant,
    val displayIssuedDate: String,
    val expirationDate: Instant? = null,
    val storeName: String? = null,

    val challenge: PointsHistoryActivityEntryDetailChallenge? = null,
    val supportAdjustmentReason: String? = null,
    val reward: PointsHistoryActivityEntryDetailReward? = null,
    val moneyCashoutInCents: Int? = null,
    val moneyCashoutDisplay: String? = null
)
