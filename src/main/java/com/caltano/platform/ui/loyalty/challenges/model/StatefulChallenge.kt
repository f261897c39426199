/*
 * Holds a domain challenge together with the UI progress state shown on its card, and converts
 * from the domain model. toStatefulChallenge copies every field and derives uiProgressState from
 * the server status through toChallengeProgressStatus. The list view model later overwrites that
 * state for a single challenge while it is being activated.
 */
package com.caltano.platform.ui.loyalty.challenges.model

import kotlinx.serialization.KSerializer
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrize
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeProgress
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class StatefulChallenge(
    val imageThumbnailUrl: String,
    val challengeId: String,
    val imageDetailsUrl: String,
    val displayName: String,
    val brandName: String,
    val endDate: LocalDateTime,
    val endDateDisplay: String,
    val progress: ChallengeProgress,
    val status: ChallengeStatus,
    val subtitle: String,
    val termsAndConditions: String,
    val activationDaysRemainingText: String?,
    val uiProgressState: ChallengeProgressStatus,
    val flag: ChallengeFlag,
    val challengePrize: ChallengePrize?,
)
{
    /**
     * Each accessor returns the serializer for one field type: ChallengeFlag,
     * ChallengeProgressStatus and ChallengeStatus.
     */
    public companion object {
        @JvmStatic public fun createThirdValue(): KSerializer<*> = kotlinx.serialization.serializer<ChallengeFlag>()
        @JvmStatic public fun createSecondValue(): KSerializer<*> = ChallengeProgressStatus.serializer()
        @JvmStatic public fun createFirstValue(): KSerializer<*> = ChallengeStatus.serializer()
    }
}

/**
 * The challenge with its UI progress state taken from its status.
 */
internal fun Challenge.toStatefulChallenge(): StatefulChallenge = StatefulChallenge(
    imageThumbnailUrl = imageThumbnailUrl,
    challengeId = challengeId,
    imageDetailsUrl = imageDetailsUrl,
    displayName = displayName,
    brandName = brandName,
    endDate = endDate,
    endDateDisplay = endDateDisplay,
    progress = progress,
    status = status,
    subtitle = subtitle,
    termsAndConditions = termsAndConditions,
    activationDaysRemainingText = activationDaysRemainingText,
    uiProgressState = status.toChallengeProgressStatus(),
    flag = flag,
    challengePrize = challengePrize,
)

/**
 * Maps each listed server status to its UI state; for example, Activated becomes Active and
 * Completed becomes Complete. Any status not listed here falls to Unknown. The activation states
 * Activating, InitialActivation, ActivateError and ActivateAuthError never come from this mapping;
 * the list view model sets them.
 */
internal fun ChallengeStatus.toChallengeProgressStatus(): ChallengeProgressStatus =
    when (this) {
        ChallengeStatus.Activated -> ChallengeProgressStatus.Active
        ChallengeStatus.Completed -> ChallengeProgressStatus.Complete
        ChallengeStatus.Expired -> ChallengeProgressStatus.Expired
        ChallengeStatus.Available -> ChallengeProgressStatus.Available
        ChallengeStatus.Disabled -> ChallengeProgressStatus.Disabled
        else -> ChallengeProgressStatus.Unknown
    }
