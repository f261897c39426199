/*
 * Returns whatever SwiftlyTopBarViewState.Simple.childSerializer() yields on each call, and keeps
 * no state.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;

public final class SimpleTopBarFunction implements Function0 {
   @Override
   public final Object invoke() {
      return SwiftlyTopBarViewState.Simple.childSerializer();
   }
}
