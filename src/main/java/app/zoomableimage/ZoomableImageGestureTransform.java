/*
 * Transform-gesture callback for the zoomable image that updates shared state from a centroid, a
 * pan delta and a zoom factor. It adjusts a horizontal pan accumulator, the scale and the pan
 * Offset. The new scale is the old one times zoom, held within the view state's minimum and
 * maximum. The pan Offset is recomputed from the centroid and both scales, then clamped to bounds
 * derived from the new scale, the stored width and height and the zoomOffset state.
 */
package app.zoomableimage;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyzoomableimage.SwiftlyZoomableImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ZoomableImageGestureTransform implements Function4 {
   public final SwiftlyZoomableImageViewState state;
   public final float width;
   public final float height;
   public final SnapshotMutableFloatStateImpl scale;
   public final SnapshotMutableFloatStateImpl panX;
   public final State zoomOffset;
   public final MutableState pan;

   public ZoomableImageGestureTransform(SwiftlyZoomableImageViewState state, float width, float height, SnapshotMutableFloatStateImpl scale, SnapshotMutableFloatStateImpl panX, State zoomOffset, MutableState pan) {
      this.state = state;
      this.width = width;
      this.height = height;
      this.scale = scale;
      this.panX = panX;
      this.zoomOffset = zoomOffset;
      this.pan = pan;
   }

   @Override
   public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
      Offset cent = (Offset)centroidArg;
      Offset pan = (Offset)panArg;
      float zoom = ((Number)zoomArg).floatValue();
      // rotation is not used
      ((Number)rotationArg).floatValue();
      // The comparison is exact float equality. Only while the scale equals initialScale does the
      // pan's x add to panX (30 then -10 gives 20); at any other scale panX is reset to 0.
      if (this.scale.getFloatValue() == this.state.initialScale) {
         float currentPanX = this.panX.getFloatValue();
         this.panX.setFloatValue(Float.intBitsToFloat((int)(pan.getPackedValue() >> 32)) + currentPanX);
      } else {
         this.panX.setFloatValue(0.0F);
      }

      // The scale before this step is kept because the pan formula below needs both it and the new
      // scale.
      float scaleBefore = this.scale.getFloatValue();
      // Example: scale 1.5 with zoom 2 and range 1 to 3 gives 3. At scale 1.5, zoom 0.5 gives
      // 0.75, which is clamped up to 1.
      float newScale = ((Number)RangesKt.coerceIn(this.scale.getFloatValue() * zoom, RangesKt.rangeTo(this.state.minimumScale, this.state.maximumScale))).floatValue();
      State zoomOffset = this.zoomOffset;
      float offsetX = Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() >> 32));
      float width = this.width;
      // Example: width 1000, offset x 200 and new scale 2 give rightBound 1000-500-(200-100)=400
      // and leftBound 200-100=100. At scale 1 both become 0, pinning the pan at zero.
      float rightBound = Math.max(width - width / newScale - (offsetX - offsetX / newScale), 0.0F);
      float leftOffsetX = Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() >> 32));
      float leftBound = Math.max(leftOffsetX - leftOffsetX / newScale, 0.0F);
      float offsetY = Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() & 4294967295L));
      float height = this.height;
      float bottomBound = Math.max(height - height / newScale - (offsetY - offsetY / newScale), 0.0F);
      float topOffsetY = Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() & 4294967295L));
      float topBound = Math.max(topOffsetY - topOffsetY / newScale, 0.0F);
      MutableState panOffset = this.pan;
      // The new pan is the accessor's value for panOffset plus offsetDiv(scaleBefore, centroid),
      // minus the sum of offsetDiv(newScale, centroid) and offsetDiv(scaleBefore, pan delta). It
      // is written here and read back below for clamping.
      panOffset.setValue(JavaComposeBridge.boxedOffset(JavaComposeBridge.offsetMinus(JavaComposeBridge.offsetPlus(SwiftlyZoomableImageKt._access$SwiftlyZoomableImage$lambda$0$0$4(panOffset), JavaComposeBridge.offsetDiv(scaleBefore, cent.getPackedValue())), JavaComposeBridge.offsetPlus(JavaComposeBridge.offsetDiv(newScale, cent.getPackedValue()), JavaComposeBridge.offsetDiv(scaleBefore, pan.getPackedValue())))));
      this.scale.setFloatValue(newScale);
      float clampedX = ((Number)RangesKt.coerceIn(Float.intBitsToFloat((int)(((Offset)panOffset.getValue()).getPackedValue() >> 32)), RangesKt.rangeTo(leftBound, rightBound))).floatValue();
      float clampedY = ((Number)RangesKt.coerceIn(Float.intBitsToFloat((int)(((Offset)panOffset.getValue()).getPackedValue() & 4294967295L)), RangesKt.rangeTo(topBound, bottomBound))).floatValue();
      long packedValue = Float.floatToRawIntBits(clampedX);
      // The clamped x goes back into the high 32 bits and the clamped y into the low 32.
      panOffset.setValue(JavaComposeBridge.boxedOffset(Float.floatToRawIntBits(clampedY) & 4294967295L | packedValue << 32));
      return Unit.INSTANCE;
   }
}
