/*
 * Compose content lambda that draws SwiftlyDirectionsButton from a stored view state and Modifier
 * each time the Composer invokes it. The stored flags are passed as the call's last argument, and
 * the constructor's changed argument is not kept.
 */
package app.directions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton.SwiftlyDirectionsButtonKt;
import com.caltano.platform.ui.componentCore.SwiftlyDirectionsButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyDirectionsButtonPreview implements Function2 {
   public final SwiftlyDirectionsButtonViewState state;
   public final Modifier modifier;
   public final int flags;

   public SwiftlyDirectionsButtonPreview(SwiftlyDirectionsButtonViewState state, Modifier modifier, int changed, int flags) {
      this.state = state;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The caller's changed value is read and discarded, and flags are derived from the constant
      // 1 instead, so every invoke passes the same value.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      SwiftlyDirectionsButtonKt.SwiftlyDirectionsButton(this.state, this.modifier, composer, changedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
