/*
 * Tests whether a Challenge argument has the captured challenge's challengeId; no other field is
 * compared.
 */
package app.loyalty.challenges

import com.caltano.platform.domain.loyalty.models.challenges.Challenge

class ChallengeEqualityPredicate(val challenge: Challenge) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = (p1 as Challenge).challengeId == challenge.challengeId
}
