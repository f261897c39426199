package app.callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Cancels the pending input events of the activity's decor view once the activity stops.
 */
class WindowInputCancelObserver(
    val activity: ComponentActivity,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only ON_STOP acts; every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_STOP) {
            // Nothing is cancelled when there is no window or the decor view has not been created
            // yet.
            activity.window?.peekDecorView()?.cancelPendingInputEvents()
        }
    }
}
