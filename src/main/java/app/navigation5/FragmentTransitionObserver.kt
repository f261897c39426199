/*
 * Marks a navigation entry's transition complete once its fragment is destroyed. On ON_DESTROY it
 * takes the last entry in navigator.state.f whose f matches the fragment's tag. Unless that entry
 * is already in navigator.state.e, it calls markTransitionComplete, logging first when verbose
 * FragmentManager logging is on.
 */
package app.navigation5

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator

class FragmentTransitionObserver(
    private val navigator: FragmentNavigator
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The cast throws if this observer is attached to a lifecycle owner that is not a
            // Fragment.
            val fragment = source as Fragment
            val entry = navigator.state.f.value.lastOrNull {
                it.f == fragment.tag
            }
            if (entry != null && !navigator.state.e.value.contains(entry)) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry $entry due to fragment " +
                                "$source lifecycle reaching DESTROYED"
                    )
                }
                navigator.state.markTransitionComplete(entry)
            }
        }
    }
}
