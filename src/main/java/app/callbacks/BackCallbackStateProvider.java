/*
 * Zero-argument function bound to one OnBackPressedDispatcher; each invoke returns
 * OnBackPressedDispatcher.b applied to it, so the dispatcher can be read through a Function0.
 */
package app.callbacks;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class BackCallbackStateProvider implements Function0 {
   public final OnBackPressedDispatcher dispatcher;

   public BackCallbackStateProvider(OnBackPressedDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke() {
      return OnBackPressedDispatcher.b(this.dispatcher);
   }
}
