/*
 * Casts its argument to String, throwing ClassCastException for other types, and returns
 * Unit.INSTANCE in every other case.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class AvailableCouponJFunction implements Function1 {
   @Override
   public final Object invoke(Object value) {
      Object[] checked = {(String)value};
      return Unit.INSTANCE;
   }
}
