/*
 * Casts its single argument to String, so a non-string throws ClassCastException, and returns
 * Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function1;

public final class MultipleBannerTitleProvider implements Function1 {
   @Override
   public final Object invoke(Object text) {
      Object[] checked = {(String)text};
      return Unit.INSTANCE;
   }
}
