/*
 * Compose content lambda that holds a fake location-row view state and one ViewStateFake variant.
 * On each invoke it asks the state's RenderPreview to draw that variant into the given Composer,
 * with flags derived from the constant 1.
 */
package app.locationrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlylocationrow.SwiftlyFakeLocationRowViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyLocationRowFakePreview implements Function2 {
   public final SwiftlyFakeLocationRowViewState state;
   public final Enum fake;

   public SwiftlyLocationRowFakePreview(SwiftlyFakeLocationRowViewState state, ViewStateFake fake, int changed) {
      this.state = state;
      // Storing it as Enum requires the passed variant to be an Enum instance (or null), otherwise
      // this cast throws.
      this.fake = (Enum)fake;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      this.state.RenderPreview((ViewStateFake)this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
