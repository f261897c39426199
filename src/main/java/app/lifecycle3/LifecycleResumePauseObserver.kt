/*
 * Forwards lifecycle resume and pause events to callbacks held in Compose state and ignores every
 * other event.
 */
package app.lifecycle3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleResumePauseObserver(
    private val onResumeState: MutableState<() -> Unit>,
    private val onPauseState: MutableState<() -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            // The callback is read from state when the event arrives, so a callback swapped in
            // later runs without registering the observer again.
            Lifecycle.Event.ON_RESUME -> onResumeState.value()
            Lifecycle.Event.ON_PAUSE -> onPauseState.value()
            else -> {}
        }
    }
}
