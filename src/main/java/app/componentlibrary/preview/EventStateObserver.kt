/*
 * Copies every lifecycle event it receives into eventState, so composables reading that state
 * recompose with the latest event; the source owner is ignored.
 */
package app.componentlibrary.preview

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class EventStateObserver(private val eventState: MutableState<Lifecycle.Event>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        eventState.value = event
    }
}
