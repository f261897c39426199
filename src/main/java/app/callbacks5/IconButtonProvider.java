/*
 * Returns the icon button's child serializer on every invoke, with no state of its own.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyIconButtonViewState;

import kotlin.jvm.functions.Function0;

public final class IconButtonProvider implements Function0 {
   @Override
   public final Object invoke() {
      return SwiftlyIconButtonViewState.childSerializer();
   }
}
