/*
 * Replaces only challengeProgressStatus in a challenge-details state with the status captured at
 * construction, keeping the incoming state's other fields as they are.
 */
package app.challenges2

import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus

class ChallengeProgressStatusUpdater(private val status: ChallengeProgressStatus) :
    (ChallengeDetailsModelState) -> ChallengeDetailsModelState {
    override fun invoke(state: ChallengeDetailsModelState): ChallengeDetailsModelState {
        return state.copy(
            challengeProgressStatus = status
        )
    }
}
