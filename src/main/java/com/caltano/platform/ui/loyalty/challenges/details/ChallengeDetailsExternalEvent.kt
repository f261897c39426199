/*
 * Defines the events the challenge details screen sends to code outside it as a sealed hierarchy,
 * so a `when` over them can be exhaustive; each annotated case can be encoded with
 * kotlinx.serialization.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
public sealed class ChallengeDetailsExternalEvent : ExternalEvent {
    @Serializable
    public data object DidLoadAvailableChallenge : ChallengeDetailsExternalEvent()
    @Serializable
    public data object DidLoadUnavailableChallenge : ChallengeDetailsExternalEvent()
    @Serializable
    public data object DidSelectPromptSignIn : ChallengeDetailsExternalEvent()
    @Serializable
    public data object DidSelectPromptSignUp : ChallengeDetailsExternalEvent()
    @Serializable
    public data object DidActivateChallengeFailed : ChallengeDetailsExternalEvent()
    @Serializable
    public data object DidPressBack : ChallengeDetailsExternalEvent()
    /**
     * Only the reward id travels with this event; no other reward data is carried.
     */
    @Serializable
    public data class DidPressViewReward(val rewardId: String) : ChallengeDetailsExternalEvent()
    @Serializable
    public data class DidPressViewPoints(val transactionId: String) : ChallengeDetailsExternalEvent()
    /**
     * Abstract and sealed, so it cannot be created itself; only its subclasses can, and they must
     * be declared in this module.
     */
    public sealed class DidPressStoreSelector : ChallengeDetailsExternalEvent()
}
