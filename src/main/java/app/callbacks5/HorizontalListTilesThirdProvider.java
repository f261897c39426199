/*
 * Returns the horizontal list tiles' second child serializer on each invoke, with no state of its
 * own.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.jvm.functions.Function0;

public final class HorizontalListTilesThirdProvider implements Function0 {
   @Override
   public final Object invoke() {
      return SwiftlyHorizontalListViewState.Tiles.secondChildSerializer();
   }
}
