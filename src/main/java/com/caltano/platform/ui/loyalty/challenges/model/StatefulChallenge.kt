package com.caltano.platform.ui.loyalty.challenges.model

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus

/**
 * Activating, InitialActivation and both error states are never produced here. Any other domain
 * status, including new ones, becomes Unknown.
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
