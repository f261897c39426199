/*
 * Compose content lambda that draws SwiftlyZoomableImage for a stored view state each time the
 * Composer invokes it. The constructor's changed argument is not stored, and invoke discards the
 * caller's changed value, passing flags derived from the constant 1.
 */
package app.zoomableimage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyzoomableimage.SwiftlyZoomableImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyZoomableImagePreview implements Function2 {
   public final SwiftlyZoomableImageViewState state;

   public SwiftlyZoomableImagePreview(SwiftlyZoomableImageViewState state, int changed) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      SwiftlyZoomableImageKt.SwiftlyZoomableImage(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
