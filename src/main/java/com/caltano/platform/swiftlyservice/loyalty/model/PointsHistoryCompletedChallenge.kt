/*
 * Holds one completed challenge from a points history, decoded from JSON whose keys match the
 * property names. Only the challenge id, banner id and status are required. Every other field
 * defaults to null, so it may be absent from the input. Progress and flag are nested serializable
 * types.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Decoding fails if challengeId, bannerId or status is missing. The two dates use the Instant
 * serializer from kotlinx-datetime, which reads ISO-8601 strings.
 */
@Serializable
internal data class PointsHistoryCompletedChallenge(
    @SerialName("challengeId")
    val challengeId: String,
    @SerialName("bannerId")
    val bannerId: String,
    @SerialName("status")
    val status: String,
    @SerialName("brandName")
    val brandName: String? = null,
    @SerialName("startDate")
    val startDate: Instant? = null,
    @SerialName("endDate")
    val endDate: Instant? = null,
    @SerialName("displayName")
    val displayName: String? = null,
    @SerialName("summary")
    val summary: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("termsAndConditions")
    val termsAndConditions: String? = null,
    @SerialName("imageThumbnailUrl")
    val imageThumbnailUrl: String? = null,
    @SerialName("imageDetailsUrl")
    val imageDetailsUrl: String? = null,
    @SerialName("goal")
    val goal: Int? = null,
    @SerialName("activationDaysRemainingText")
    val activationDaysRemainingText: String? = null,
    @SerialName("progress")
    val progress: PointsHistoryCompletedChallengeProgress? = null,
    @SerialName("flag")
    val flag: PointsHistoryCompletedChallengeFlag? = null,
)
{
    companion object {
        @JvmStatic fun flagSerializer(): KSerializer<*> = kotlinx.serialization.serializer<PointsHistoryCompletedChallengeFlag>()
    }
}
