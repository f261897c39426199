/*
 * Lifecycle observer that copies each event's target state onto the NavController. When c_3 is
 * non-null, it also copies that state onto every NavBackStackEntry iterated from g and calls
 * updateState after each.
 */
package app.navigation4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

internal class NavControllerLifecycleObserver(
  private val navController: NavController,
) : LifecycleEventObserver {
  override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    // targetState is the state the owner is in after this event; for example, ON_STOP gives
    // CREATED.
    val state = event.targetState
    navController.s = state
    if (navController.c_3 != null) {
      val iterator: Iterator<*> = navController.g.iterator()
      while (iterator.hasNext()) {
        val backStackEntry = iterator.next() as NavBackStackEntry
        backStackEntry.d = state
        backStackEntry.updateState()
      }
    }
  }
}
