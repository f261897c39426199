/*
 * Carries a challenge's details within one points-history activity entry, as an immutable value
 * for kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only challengeId, bannerId and status are required when decoding; each other property defaults
 * to null, so payloads lacking it still decode, and both dates use Instant's ISO-8601 string form.
 */
@Serializable
public data class PointsHistoryActivityEntryDetailChallenge(
    public val challengeId: String,
    public val bannerId: String,
    public val status: String,
    public val brandName: String? = null,
    public val startDate: Instant? = null,
    public val endDate: Instant? = null,
    public val displayName: String? = null,
    public val summary: String? = null,
    public val description: String? = null,
    public val termsAndConditions: String? = null,
    public val imageThumbnailUrl: String? = null,
    public val imageDetailsUrl: String? = null,
    public val goal: Int? = null,
    public val activationDaysRemainingText: String? = null,
    public val progress: PointsHistoryCompletedChallengeProgress? = null,
    public val flag: PointsHistoryCompletedChallengeFlag? = null
)
