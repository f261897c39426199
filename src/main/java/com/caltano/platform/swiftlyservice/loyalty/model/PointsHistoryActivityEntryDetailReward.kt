/*
 * Describes a reward attached to a points-history activity entry, decoded and encoded with
 * kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only rewardId, expirationDate and source must be present when decoding; absent optional keys
 * take their defaults, so a missing exclusionStatus becomes Unknown, while an explicit null stays
 * null.
 */
@Serializable
data class PointsHistoryActivityEntryDetailReward(
    val rewardId: String,
    val expirationDate: Instant,
    val source: RewardCreationSource,
    val title: String? = null,
    val value: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val termsAndConditions: String? = null,
    val imageThumbnailUrl: String? = null,
    val imageDetailsUrl: String? = null,
    val state: RewardState? = null,
    val pointCost: Int? = null,
    val pointMissing: Int? = null,
    val issuedExpirationDate: Instant? = null,
    val exclusionStatus: ExclusionStatus? = ExclusionStatus.Unknown,
    val issuedId: String? = null,
)
