package app.challenges.functions

import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge

/**
 * Predicate that matches a [StatefulChallenge] by its challenge id.
 */
class ChallengeIdMatcher(private val challengeId: String) : Function1<Any?, Boolean> {

    /**
     * The input must be a StatefulChallenge. Ids are compared with exact, case-sensitive String
     * equality.
     */
    override fun invoke(p0: Any?): Boolean {
        val challenge = p0 as StatefulChallenge
        return challenge.challengeId == challengeId
    }
}
