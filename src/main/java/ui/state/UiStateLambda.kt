/*
 * Three callbacks picked by selector. Selector 0 appends each String to the captured list.
 * Selector 1 adds an animation object to the preview clock obtained from the captured
 * AnimationSearch. Any other selector marks a WebViewComponentModelState as failed with the
 * captured error.
 */
package ui.state

import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError

class UiStateLambda(val captured: Any?, val selector: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (selector) {
			0 ->
			{
				(this.captured as ArrayList<Any?>).add(p1 as String)
				return Unit
			}
			1 -> {
				val clock = (this.captured as AnimationSearch).a.invoke() as PreviewAnimationClock
				val lock = clock.i
				// Each animation is added only once; the clock is notified only for new ones.
				synchronized(lock) {
					if (clock.h.contains(p1))
						return Unit
					clock.h.add(p1)
				}
				// This call runs outside the synchronized block, and only when p1 was newly added.
				PreviewAnimationClock.e(clock)
				return Unit
			}
		}
		val error = this.captured as SwiftlyWebViewComponentError
		val state = p1 as WebViewComponentModelState
		// Only the common state's load state and the error field change. The rest of the state is
		// kept.
		return state.copy(state.commonState.copy(LoadState.Failed), error = error)
	}
}
