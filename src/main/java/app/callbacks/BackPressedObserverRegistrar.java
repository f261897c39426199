/*
 * Runnable that, when run, adds a new a_2 observer, built from the held activity and dispatcher,
 * to the activity's lifecycle. Each run adds a fresh observer, so running it twice registers two.
 */
package app.callbacks;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.a_2;

public final class BackPressedObserverRegistrar implements Runnable {
   public final ComponentActivity activity;
   public final OnBackPressedDispatcher dispatcher;

   public BackPressedObserverRegistrar(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
      this.activity = activity;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      ComponentActivity activity = this.activity;
      activity.getLifecycle().addObserver(new a_2(activity, this.dispatcher));
   }
}
