/*
 * Rebuilds challenge-details state for one fixed challenge. It takes the view model's modelState
 * at call time, sets the challenge, and derives challengeProgressStatus from the challenge's
 * status through toChallengeProgressStatus.
 */
package app.challenges2

import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.model.toChallengeProgressStatus

/**
 * Both values are captured at construction, so each call applies the same challenge snapshot.
 */
class ChallengeProgressRefresher(
    private val viewModel: DefaultChallengeDetailsViewModel,
    private val challenge: com.caltano.platform.domain.loyalty.models.challenges.Challenge,
) : (com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState) -> com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState {
    override fun invoke(
        p1: com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState,
    ): com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState {
        // Builds on the view model's current state rather than the passed-in one
        return viewModel.modelState.copy(challenge = challenge, challengeProgressStatus = challenge.status.toChallengeProgressStatus())
    }
}
