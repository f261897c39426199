package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A null argument throws NullPointerException when unboxed, and a non-Boolean throws
 * ClassCastException.
 */
public final class NoOpBooleanConsumer implements Function1 {
   @Override
   public final Object invoke(Object value) {
      // only unboxes the argument; the value itself is ignored
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }
}
