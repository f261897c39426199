/*
 * Returns the horizontal list tiles' first child serializer each time it is invoked, keeping
 * nothing.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.jvm.functions.Function0;

public final class HorizontalListTilesProvider implements Function0 {
   @Override
   public final Object invoke() {
      return SwiftlyHorizontalListViewState.Tiles.firstChildSerializer();
   }
}
