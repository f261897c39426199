/*
 * Zero-argument function returning an Offset of ratios between the view state's image size and the
 * shared offset value. The x component is imageWidth divided by the offset's x, and y is
 * imageHeight divided by its y. Each axis falls back to 0 unless both of its numbers are positive,
 * so no division by zero or negative ratio is produced.
 */
package app.zoomableimage;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState;

import kotlin.jvm.functions.Function0;

public final class ZoomableImageClampedOffset implements Function0 {
   public final SwiftlyZoomableImageViewState state;
   public final MutableState offset;

   public ZoomableImageClampedOffset(SwiftlyZoomableImageViewState state, MutableState offset) {
      this.state = state;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      State zoomOffset = this.offset;
      // Offset packs x into the high 32 bits and y into the low 32 bits
      float offsetX = Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() >> 32));
      // Starts at 0 and stays 0 unless the y guard below passes.
      float ratioY = 0.0F;
      float imageWidth;
      float ratioX;
      // imageWidth is only read when offsetX is positive. Example: imageWidth 2000 over offset x
      // 500 gives a ratio of 4.
      if (offsetX > 0.0F && (imageWidth = this.state.imageWidth) > 0.0F) {
         ratioX = imageWidth / Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() >> 32));
      } else {
         ratioX = 0.0F;
      }

      // Same guard for y: an offset y of 0 or less, or an imageHeight of 0 or less, leaves ratioY
      // at 0.
      if (Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() & 4294967295L)) > 0.0F) {
         float imageHeight = this.state.imageHeight;
         if (imageHeight > 0.0F) {
            ratioY = imageHeight / Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() & 4294967295L));
         }
      }

      // The result is repacked with x in the high 32 bits and y masked into the low 32, matching
      // Offset's layout.
      long packedValue = Float.floatToRawIntBits(ratioX);
      return JavaComposeBridge.boxedOffset(packedValue << 32 | (long)Float.floatToRawIntBits(ratioY) & 4294967295L);
   }
}
