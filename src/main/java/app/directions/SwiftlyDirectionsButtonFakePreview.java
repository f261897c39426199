/*
 * Compose content lambda that renders one fake variant of a directions-button view state. The
 * constructor stores the state and the chosen ViewStateFake, and each invoke asks the state's
 * RenderPreview to draw that variant into the supplied Composer.
 */
package app.directions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton.SwiftlyFakeDirectionsButtonViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyDirectionsButtonFakePreview implements Function2 {
   public final SwiftlyFakeDirectionsButtonViewState state;
   public final Enum fake;

   public SwiftlyDirectionsButtonFakePreview(SwiftlyFakeDirectionsButtonViewState state, ViewStateFake fake, int changed) {
      this.state = state;
      // The cast requires the passed variant to be an Enum instance (or null); any other
      // ViewStateFake throws ClassCastException here.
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
