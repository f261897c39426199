/*
 * Callback for one string that casts it, so a non-string throws ClassCastException, and returns
 * Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function1;

public final class InterstitialTextProvider implements Function1 {
   @Override
   public final Object invoke(Object text) {
      Object[] checked = {(String)text};
      return Unit.INSTANCE;
   }
}
