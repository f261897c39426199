/*
 * A three-argument callback that casts every input to String, failing with ClassCastException on
 * other types, and returns Unit.INSTANCE.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class SingleBannerAdPlacementNFunction implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object[] checked = {(String)first, (String)second, (String)third};
      return Unit.INSTANCE;
   }
}
