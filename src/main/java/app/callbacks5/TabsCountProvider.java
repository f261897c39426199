/*
 * Callback for one integer index. Casting it to Integer makes a non-integer argument throw, then
 * it returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState;

import kotlin.jvm.functions.Function1;

public final class TabsCountProvider implements Function1 {
   @Override
   public final Object invoke(Object index) {
      Object[] checked = {(Integer)index};
      return Unit.INSTANCE;
   }
}
