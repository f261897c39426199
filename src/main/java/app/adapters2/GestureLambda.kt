/*
 * Holds two callbacks keyed by type. Type 0 passes a pager gesture to the listener stored on a
 * PagerView. Any other code builds a layout listener for the message that a MessageFragment is
 * currently showing.
 */
package app.adapters2

import com.urbanairship.android.layout.analytics.LayoutListener
import com.urbanairship.android.layout.gestures.PagerGestureEvent
import com.urbanairship.android.layout.util.`ViewExtensionsKt$pagerGestures$1$listener$1`
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.messagecenter.ui.MessageFragment
import kotlinx.coroutines.channels.SendChannel

// [type] selects which of the bundled callbacks runs on [receiver].
class GestureLambda(
    val receiver: Any,
    val type: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val view = receiver as PagerView
                val event = p1 as PagerGestureEvent
                val listener = view.c
                // With no listener set, the event is dropped. trySend does not suspend, so a full
                // or closed channel also drops the event without throwing.
                if (listener != null) {
                    // Forwards the gesture to the listener's channel.
                    ((listener as `ViewExtensionsKt$pagerGestures$1$listener$1`).a as SendChannel<PagerGestureEvent>)
                        .trySend(event)
                }
                return Unit
            }
            else -> {
                val fragment = receiver as MessageFragment
                val onDismiss = p1 as () -> Unit
                val currentMessage = fragment.viewModel.currentMessage
                // Returns null when no message is loaded, so callers must handle a missing
                // listener; otherwise onDismiss is passed on to the analytics listener.
                val layoutListener: LayoutListener? = if (currentMessage == null) null else fragment.viewModel.X.makeNativeMessageAnalytics(currentMessage, onDismiss)
                return layoutListener
            }
        }
    }
}
