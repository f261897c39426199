/*
 * Matches a Challenge argument against the captured challenge by challengeId only, so otherwise
 * different challenges still match.
 */
package app.loyalty.challenges

import com.caltano.platform.domain.loyalty.models.challenges.Challenge

class ChallengeMatchPredicate(val challenge: Challenge) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = (p1 as Challenge).challengeId == challenge.challengeId
}
