/*
 * Lists the user actions the challenge details screen feeds into its MVI flow as a sealed
 * hierarchy, so handlers can match every case exhaustively.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.Intent

public sealed class ChallengeDetailsIntent : Intent {
    public data object OnBackPressed : ChallengeDetailsIntent()
    public data object OnChallengeActivateSelected : ChallengeDetailsIntent()
    public data object OnDialogDismissed : ChallengeDetailsIntent()
    public data object OnStoreAlreadySelected : ChallengeDetailsIntent()
    public data object OnSelectPromptSignUp: ChallengeDetailsIntent()
    public data object OnSelectPromptSignIn: ChallengeDetailsIntent()
    public data object OnRefresh: ChallengeDetailsIntent()
    /**
     * Carries the same id field that DidPressViewPoints holds among the external events; most
     * other intents here carry no data.
     */
    public data class OnViewPointsCtaPressed(val transactionId: String) : ChallengeDetailsIntent()
    public data class OnViewRewardCtaPressed(val rewardId: String) : ChallengeDetailsIntent()
}
