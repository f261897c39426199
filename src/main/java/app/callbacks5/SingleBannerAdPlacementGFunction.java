/*
 * A two-argument callback: both inputs are cast to String, so another type throws
 * ClassCastException while null passes, then Unit is returned.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class SingleBannerAdPlacementGFunction implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      Object[] checked = {(String)first, (String)second};
      return Unit.INSTANCE;
   }
}
