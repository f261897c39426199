/*
 * Tap callback that toggles the zoomable image between its initial scale and twice that scale. It
 * shares the scale and offset state with the other zoom handlers. Zooming out resets the offset to
 * the origin, while zooming in moves the offset by amounts derived from the tap position and both
 * scales.
 */
package app.zoomableimage;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.geometry.Offset;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyzoomableimage.SwiftlyZoomableImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoomableImageResetOffset implements Function1 {
   public final SwiftlyZoomableImageViewState state;
   public final SnapshotMutableFloatStateImpl scale;
   public final MutableState offset;

   public ZoomableImageResetOffset(SwiftlyZoomableImageViewState state, SnapshotMutableFloatStateImpl scale, MutableState offset) {
      this.state = state;
      this.scale = scale;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object tapArg) {
      Offset tap = (Offset)tapArg;
      float currentScale = this.scale.getFloatValue();
      float initialScale = this.state.initialScale;
      // The test is strictly greater. Example: initial 1 and current 1.5 reset to 1, while a
      // current of 1, or anything below initial, goes to 2.
      if (currentScale > initialScale) {
         this.scale.setFloatValue(initialScale);
         // Packed 0 holds 0.0f in both halves, so this is Offset(0, 0).
         this.offset.setValue(JavaComposeBridge.boxedOffset(0L));
      } else {
         // zoom in to twice the initial scale around the tapped point
         float previousScale = this.scale.getFloatValue();
         // previousScale was read just before this write, because the offset formula needs both
         // the old and the new scale.
         this.scale.setFloatValue(this.state.initialScale * (float)2);
         long shifted = JavaComposeBridge.offsetPlus(SwiftlyZoomableImageKt._access$SwiftlyZoomableImage$lambda$0$0$4(this.offset), JavaComposeBridge.offsetDiv(previousScale, tap.getPackedValue()));
         long tapPacked = tap.getPackedValue();
         // Final offset: the shifted value minus offsetDiv of the tap by the new scale, which is
         // read back from state after the write above.
         this.offset.setValue(JavaComposeBridge.boxedOffset(JavaComposeBridge.offsetMinus(shifted, JavaComposeBridge.offsetDiv(this.scale.getFloatValue(), tapPacked))));
      }

      return Unit.INSTANCE;
   }
}
