/*
 * Watches a lifecycle and sets the saved-state registry's h flag to true on ON_START and false on
 * ON_STOP; every other event leaves it unchanged.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.internal.SavedStateRegistryImpl

class SavedStateLifecycleObserver(val savedStateRegistry: SavedStateRegistryImpl) : LifecycleEventObserver {
  override fun onStateChanged(
    source: LifecycleOwner,
    event: Lifecycle.Event,
  ) {
    if (event == Lifecycle.Event.ON_START) {
      savedStateRegistry.h = true
    } else if (event == Lifecycle.Event.ON_STOP) {
      savedStateRegistry.h = false
    }
  }
}
