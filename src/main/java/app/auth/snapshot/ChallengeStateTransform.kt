/*
 * Picks one of two state edits by kind. Kind 0 keeps only the list elements found in the captured
 * collection and returns whether the list changed. Other kinds return a copy of the state with the
 * captured challengeId.
 */
package app.auth.snapshot

import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsArguments
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState

class ChallengeStateTransform(
    private val captured: Any?,
    private val kind: Int,
) : (Any) -> Any? {
    override fun invoke(state: Any): Any = when (kind) {
        0 -> (state as MutableList<Any?>)
            .retainAll(captured as Collection<Any?>)
        else -> (state as ChallengeDetailsModelState)
            .copy(challengeId = (captured as ChallengeDetailsArguments).challengeId)
    }
}
