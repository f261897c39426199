/*
 * Kind 0 tracks a Transition in the preview clock and hands it, with the search's b callback, to
 * PreviewAnimationClock.f; other kinds forward a text value to the debug configuration view model
 * as an OnListConfigInputChanged intent.
 */
package animation.tooling

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel

class ClockTransitionLambda(val payload: Any, val kind: Int) : (Any) -> Any {

    override operator fun invoke(parameter1: Any): Any {
        return when (kind) {
            0 -> {
                val search = payload as AnimationSearch
                val transition = parameter1 as Transition<Any>

                val clock = search.a.invoke() as PreviewAnimationClock
                val invalidate: () -> Unit = search.b
                // Only transitions whose current state is a Boolean go further; a transition over
                // an enum or Int returns Unit without touching h.
                if (transition.currentState !is Boolean) return Unit
                // Each transition is tracked only once
                synchronized(clock.i) {
                    if (clock.h.contains(transition)) {
                        return Unit
                    }
                    clock.h.add(transition)
                }
                PreviewAnimationClock.f(transition, invalidate, clock)
                Unit
            }
            else -> {
                val viewModel = payload as MutableConfigurationViewModel
                val textValue = parameter1 as String

                val intent = MutableConfigurationIntent.OnListConfigInputChanged(textValue)
                // The whole current text is sent each time, not a delta.
                viewModel.onIntent(intent)
                Unit
            }
        }
    }
}
