/*
 * Kind 0 takes the infinite transition from a search info, adds it to the preview clock's h
 * collection under the lock on i unless already there, then calls PreviewAnimationClock.d with the
 * search info; other kinds return a message-details state copied with the arguments' message id.
 */
package animation.tooling

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.AnimationSearch.InfiniteTransitionSearchInfo
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsArguments
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsModelState

class InfiniteTransitionClockLambda(
    val payload: Any,
    val kind: Int // 0 - animation, else - state update
) : (Any) -> Any {

    override operator fun invoke(parameter1: Any): Any {
        return when (kind) {
            0 -> {
                val search = payload as AnimationSearch
                val infiniteSearchInfo = parameter1 as InfiniteTransitionSearchInfo

                val clock = search.a.invoke() as PreviewAnimationClock
                val infiniteTransition: InfiniteTransition = infiniteSearchInfo.a
                // A transition already in h returns Unit at once, so d runs only for a newly added
                // one.
                synchronized(clock.i) {
                    if (clock.h.contains(infiniteTransition)) {
                        return Unit
                    }
                    clock.h.add(infiniteTransition)
                }
                PreviewAnimationClock.d(infiniteSearchInfo, clock)
                Unit
            }
            else -> {
                val args = payload as MessageDetailsArguments
                val state = parameter1 as MessageDetailsModelState
                // Only messageId changes; every other field, including any error or load state,
                // carries over from the incoming state.
                return state.copy(
                    messageId = args.messageId
                )
            }
        }
    }
}
