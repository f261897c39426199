/*
 * One-argument callback that dispatches on a type code fixed at construction. Type 0 returns
 * OnBackPressedDispatcher.a of the target dispatcher and the argument cast to BackEventCompat. Any
 * other code casts the target to CompositionImpl, records the argument as a read on it and returns
 * Unit.
 */
package app.callbacks;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.ControlledComposition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackEventOrReadRecorder implements Function1 {
   public final int type;
   public final Object target;

   public BackEventOrReadRecorder(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         return OnBackPressedDispatcher.a((OnBackPressedDispatcher)target, (BackEventCompat)argument);
      default:
         ((CompositionImpl)((ControlledComposition)target)).recordReadOf(argument);
         return Unit.INSTANCE;
      }
   }
}
