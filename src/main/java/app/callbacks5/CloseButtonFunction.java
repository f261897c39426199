/*
 * A zero-argument callback that does nothing and returns Unit.INSTANCE, so it fits wherever a
 * no-op action is expected.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;

import kotlin.jvm.functions.Function0;

public final class CloseButtonFunction implements Function0 {
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
