/*
 * Runs one of three unrelated actions chosen by kind, casting payload and parameter1 to the types
 * that branch needs, so a mismatched pair throws ClassCastException; kinds 0 and else act by side
 * effect and return Unit, while kind 1 returns a new state.
 */
package animation.tooling

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.AnimationSearch.AnimateXAsStateSearchInfo
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewError

class AnimatableClockLambda(
    val payload: Any,
    val kind: Int // 0 - animation, 1 - error update, else - nav argument
) : (Any) -> Any {
    override operator fun invoke(parameter1: Any): Any {
        return when (kind) {
            0 -> {
                val search = payload as AnimationSearch
                val aXAsStateSearchInfo = parameter1 as AnimateXAsStateSearchInfo<*, *>

                val clock = search.a.invoke() as PreviewAnimationClock
                val animatable: Animatable<*, *> = aXAsStateSearchInfo.a
                // The contains check and the add share one synchronized block on i, so no other
                // caller holding that lock can add the same animatable between them; a repeat
                // returns Unit before PreviewAnimationClock.c is reached.
                synchronized(clock.i) {
                    if (clock.h.contains(animatable)) {
                        return Unit
                    }
                    clock.h.add(animatable)
                }
                PreviewAnimationClock.c(aXAsStateSearchInfo, clock)
                Unit
            }
            1  -> {
                val webViewError = payload as SwiftlyWebViewError
                val state = parameter1 as MessageDetailsModelState

                // Returns a copy rather than changing state, and commonState is copied as well so
                // that only its dataLoadState differs.
                return state.copy(
                    error = webViewError,
                    commonState = state.commonState.copy(dataLoadState = LoadState.Failed)
                )
            }
            else -> {
                val id = payload as String
                val builder = parameter1 as NavArgumentBuilder

                // The id becomes the argument's default, so navigating without this argument still
                // yields that string.
                builder.type = NavType.StringType
                builder.defaultValue = id
                Unit
            }
        }
    }
}
