/*
 * Takes one index argument and casts it to Integer, so another type throws ClassCastException,
 * then returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState;

import kotlin.jvm.functions.Function1;

public final class TabsSelectionProvider implements Function1 {
   @Override
   public final Object invoke(Object index) {
      Object[] checked = {(Integer)index};
      return Unit.INSTANCE;
   }
}
