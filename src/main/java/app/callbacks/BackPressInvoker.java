/*
 * Zero-argument function that, on each invoke, runs back-press handling on its bound
 * OnBackPressedDispatcher and returns Unit, so onBackPressed fits where a Function0 is expected.
 */
package app.callbacks;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressInvoker implements Function0 {
   public final OnBackPressedDispatcher dispatcher;

   public BackPressInvoker(OnBackPressedDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke() {
      this.dispatcher.onBackPressed();
      return Unit.INSTANCE;
   }
}
