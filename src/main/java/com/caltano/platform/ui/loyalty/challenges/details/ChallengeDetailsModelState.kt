/*
 * Holds the details-screen state for one challenge: its id, the loaded challenge or null, its
 * progress status, and store-selection flags. Implementing StateCommon lets shared code replace
 * only commonState through copyCommon.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus

public data class ChallengeDetailsModelState(
    override val commonState: CommonState,
    val challengeId: String,
    val challenge: Challenge?,
    val challengeProgressStatus: ChallengeProgressStatus,
    val hasStoreSelected: Boolean,
    val showStoreAlreadySelectedAlert: Boolean
) : StateCommon {
    /**
     * Returns a copy in which only commonState changes and every other field carries over.
     */
    override fun copyCommon(commonState: CommonState): ChallengeDetailsModelState =
        copy(commonState = commonState)

    // The shopper account slot is always null but still takes part in hashing.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and then adds the next field's hash; Int overflow wraps
        // silently, and a null challenge adds 0.
        var result = commonState.hashCode()
        result = result * 31 + challengeId.hashCode()
        result = result * 31 + (challenge?.hashCode() ?: 0)
        result = result * 31 + challengeProgressStatus.hashCode()
        // Adding 0 still multiplies the earlier fields by one more factor of 31, so the two flags
        // that follow keep their places as the sixth and seventh of seven slots.
        result = result * 31 + 0
        result = result * 31 + hasStoreSelected.hashCode()
        result = result * 31 + showStoreAlreadySelectedAlert.hashCode()
        return result
    }

    /**
     * The text shows shopperAccount as a fixed null between the progress status and the store
     * flags.
     */
    override fun toString(): String =
        "ChallengeDetailsModelState(commonState=" + commonState +
            ", challengeId=" + challengeId +
            ", challenge=" + challenge +
            ", challengeProgressStatus=" + challengeProgressStatus +
            ", shopperAccount=null, hasStoreSelected=" + hasStoreSelected +
            ", showStoreAlreadySelectedAlert=" + showStoreAlreadySelectedAlert + ")"
}
