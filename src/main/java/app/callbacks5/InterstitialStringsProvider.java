/*
 * Callback taking three strings that casts each, so a wrong type throws ClassCastException, then
 * returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class InterstitialStringsProvider implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object[] checked = {(String)first, (String)second, (String)third};
      return Unit.INSTANCE;
   }
}
