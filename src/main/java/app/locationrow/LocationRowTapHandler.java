/*
 * Zero-argument callback that runs the location row's tap action from the view state, and does
 * nothing when no action is set.
 */
package app.locationrow;

import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationRowTapHandler implements Function0 {
   public final SwiftlyLocationRowViewState state;

   public LocationRowTapHandler(SwiftlyLocationRowViewState state) {
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // The action is fetched on every invoke rather than captured at construction, and null means
      // the tap is ignored.
      Function0<Unit> onRowTap = this.state.getTapAction();
      if (onRowTap != null) {
         onRowTap.invoke();
      }

      return Unit.INSTANCE;
   }
}
