/*
 * Supplies a SavedStateHandleImpl's contents as a Bundle each time the saved-state registry calls
 * saveState.
 */
package app.savedstate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.internal.SavedStateHandleImpl
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import kotlinx.coroutines.flow.MutableStateFlow

// Copies the current flow values and provider states into the handle, then bundles its entries.
class SavedStateHandleSaver(
    private val handle: SavedStateHandleImpl
) : SavedStateProvider {

    override fun saveState(): Bundle {
        for ((k, v) in handle.d.toMap()) {
            handle[k] = (v as MutableStateFlow<*>).value
        }
        // This runs after the flow pass, so a key found in both maps ends up holding the
        // provider's Bundle rather than the flow value.
        for ((k, v) in handle.b.toMap()) {
            handle[k] = (v as SavedStateProvider).saveState()
        }
        return bundleOf(
            *handle.a.map {
                it.key to it.value
            }.toTypedArray()
        )
    }

}
