/*
 * Takes three arguments and casts each to String, so a non-String throws ClassCastException while
 * null passes, and returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class MultipleAdPlacementJFunction implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object[] checked = {(String)first, (String)second, (String)third};
      return Unit.INSTANCE;
   }
}
