/*
 * Callback for one string that casts it, throwing ClassCastException on other types, and returns
 * Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function1;

public final class SearchBarKeyProvider implements Function1 {
   @Override
   public final Object invoke(Object text) {
      Object[] checked = {(String)text};
      return Unit.INSTANCE;
   }
}
