/*
 * Returns whatever the SwiftlyCountBadgeViewState companion's serializer() gives, on each call,
 * and keeps no state.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState;

import kotlin.jvm.functions.Function0;

public final class CountBadgeFunction implements Function0 {
   @Override
   public final Object invoke() {
      return SwiftlyCountBadgeViewState.Companion.serializer();
   }
}
