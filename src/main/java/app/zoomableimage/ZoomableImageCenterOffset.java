/*
 * Zero-argument function returning an Offset that centres the shared offset state's value inside
 * the stored width and height. Each axis is (container dimension minus state component) divided by
 * two.
 */
package app.zoomableimage;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import kotlin.jvm.functions.Function0;

public final class ZoomableImageCenterOffset implements Function0 {
   public final float width;
   public final float height;
   public final MutableState offset;

   public ZoomableImageCenterOffset(float width, float height, MutableState offset) {
      this.width = width;
      this.height = height;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      State zoomOffset = this.offset;
      // Example: width 1000, height 800 and state (600, 400) give (200, 200), packed with x in the
      // high and y in the low 32 bits. A state component larger than the container gives a
      // negative result.
      long packedValue = Float.floatToRawIntBits((this.width - Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() >> 32))) / (float)2);
      return JavaComposeBridge.boxedOffset(packedValue << 32 | (long)Float.floatToRawIntBits((this.height - Float.intBitsToFloat((int)(((Offset)zoomOffset.getValue()).getPackedValue() & 4294967295L))) / (float)2) & 4294967295L);
   }
}
