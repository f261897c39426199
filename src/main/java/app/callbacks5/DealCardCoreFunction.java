/*
 * Returns the SwiftlyImageSource companion serializer on each call; the class has no fields, so
 * every instance behaves the same.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyDealCardCoreViewState;

import kotlin.jvm.functions.Function0;

public final class DealCardCoreFunction implements Function0 {
   @Override
   public final Object invoke() {
      return SwiftlyImageSource.Companion.serializer();
   }
}
