/*
 * Casts its one argument to String, so a non-String throws ClassCastException while null passes,
 * then returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class AvailableCouponEFunction implements Function1 {
   @Override
   public final Object invoke(Object value) {
      Object[] checked = {(String)value};
      return Unit.INSTANCE;
   }
}
