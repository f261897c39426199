/*
 * Dispatches on id: 0 passes a Long to the wrapped function, 1 tests a Challenge's challengeId
 * against the captured string, and any other id looks up an item's grid line index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import com.caltano.platform.domain.loyalty.models.challenges.Challenge

class ChallengeMatchLambda(val target: Any?, val id: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) =
        when (id) {
            0 -> (target as Function1<Any?, Any?>).invoke(p0 as Long)
            1 -> (target as String).let { challengeId -> (p0 as Challenge).challengeId == challengeId }
            else -> (target as LazyGridSpanLayoutProvider).getLineIndexOfItem(p0 as Int)
        }
}
