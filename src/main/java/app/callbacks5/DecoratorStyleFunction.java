/*
 * Returns the SwiftlyDecoratorStyle companion serializer on each call; instances hold no state.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;

import kotlin.jvm.functions.Function0;

public final class DecoratorStyleFunction implements Function0 {
   @Override
   public final Object invoke() {
      return SwiftlyDecoratorStyle.Companion.serializer();
   }
}
