package app.componentlibrary.preview

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the lifecycle of [lifecycleOwner], writing each event into [eventState],
 * and stops observing when the effect is disposed.
 */
internal class LifecycleEventEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val eventState: MutableState<Lifecycle.Event>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        val observer = EventStateObserver(eventState)
        // addObserver delivers the events up to the lifecycle's current state, so eventState
        // catches up at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        return p1.onDispose {
            // The same observer instance must be removed, or it keeps writing to eventState after
            // disposal.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
