/*
 * Compose content lambda that renders SwiftlySpinner for a stored view state on each invoke. The
 * constructor's changed argument is dropped, and invoke ignores the caller's changed value,
 * passing flags built from the constant 1 instead.
 */
package app.spinner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.atom.swiftlyspinner.SwiftlySpinnerKt;
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlySpinnerPreview implements Function2 {
   public final SwiftlySpinnerViewState state;

   public SwiftlySpinnerPreview(SwiftlySpinnerViewState state, int changed) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      SwiftlySpinnerKt.SwiftlySpinner(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
