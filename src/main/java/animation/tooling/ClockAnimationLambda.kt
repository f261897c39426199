/*
 * Kind 0 adds a target-based animation to the preview clock's h collection once and then calls
 * PreviewAnimationClock.e with the clock; other kinds return a web view state whose script queue
 * no longer holds a given id.
 */
package animation.tooling

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState

class ClockAnimationLambda(val payload: Any, val kind: Int) : (Any) -> Any {

    override operator fun invoke(parameter1: Any): Any {
        return when (kind) {
            0 -> {
                val search = payload as AnimationSearch
                val animation = parameter1 as TargetBasedAnimation<*, *>

                val clock = search.a.invoke() as PreviewAnimationClock
                // An animation already present returns Unit inside the lock, so e is called only
                // after a fresh add.
                synchronized(clock.i) {
                    if (clock.h.contains(animation)) {
                        return Unit
                    }
                    clock.h.add(animation)
                }
                PreviewAnimationClock.e(clock)
                Unit
            }
            else -> {
                val scriptId = payload as String
                val state = parameter1 as WebViewComponentModelState

                val jsScriptQueue = state.jsScriptQueue.toMutableList()
                // removeAll drops every entry with that id, duplicates included; an unknown id
                // leaves an equal list.
                jsScriptQueue.removeAll { it.id == scriptId }
                return state.copy(jsScriptQueue = jsScriptQueue.toList())
            }
        }
    }
}
