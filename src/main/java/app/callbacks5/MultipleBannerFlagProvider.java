/*
 * Callback for a string and a boolean flag. Both are cast, so wrong types throw
 * ClassCastException, and it returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class MultipleBannerFlagProvider implements Function2 {
   @Override
   public final Object invoke(Object text, Object flag) {
      Object[] checked = {(String)text, (Boolean)flag};
      return Unit.INSTANCE;
   }
}
