/*
 * Compose content lambda that renders SwiftlyLocationRow from a stored view state and Modifier
 * whenever the Composer invokes it. The constructor's changed argument is not kept.
 */
package app.locationrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlylocationrow.SwiftlyLocationRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyLocationRowContent implements Function2 {
   public final SwiftlyLocationRowViewState state;
   public final Modifier modifier;

   public SwiftlyLocationRowContent(SwiftlyLocationRowViewState state, Modifier modifier, int changed) {
      this.state = state;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The caller's changed value is discarded: flags are rebuilt from the constant 1, and the
      // final argument is fixed at 0 on every call.
      SwiftlyLocationRowKt.SwiftlyLocationRow(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
      return Unit.INSTANCE;
   }
}
