package app.locationrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlylocationrow.SwiftlyLocationRowPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless Compose content lambda that calls SwiftlyLocationRowPreview with the supplied Composer
 * on each invoke. The caller's changed value is read but ignored, and flags are always derived
 * from the constant 1.
 */
public final class SwiftlyLocationRowPreviewContent implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      SwiftlyLocationRowPreviewKt.SwiftlyLocationRowPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
