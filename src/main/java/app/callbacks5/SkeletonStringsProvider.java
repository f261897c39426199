/*
 * Callback for three strings that casts each one, failing on a non-string, and returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class SkeletonStringsProvider implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object[] checked = {(String)first, (String)second, (String)third};
      return Unit.INSTANCE;
   }
}
