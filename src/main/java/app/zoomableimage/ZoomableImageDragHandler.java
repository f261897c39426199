/*
 * Single-argument callback that takes a pointer position and multiplies each axis by the matching
 * component of the shared zoomOffset state. It reports the two products to the view state's onTap
 * as ints, and the factors are read afresh on every call.
 */
package app.zoomableimage;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoomableImageDragHandler implements Function1 {
   public final SwiftlyZoomableImageViewState state;
   public final State zoomOffset;

   public ZoomableImageDragHandler(SwiftlyZoomableImageViewState state, State zoomOffset) {
      this.state = state;
      this.zoomOffset = zoomOffset;
   }

   @Override
   public final Object invoke(Object positionArg) {
      Offset position = (Offset)positionArg;
      // Offset packs x into the high 32 bits and y into the low 32 bits
      float positionX = Float.intBitsToFloat((int)(position.getPackedValue() >> 32));
      float scaledX = Float.intBitsToFloat((int)(((Offset)this.zoomOffset.getValue()).getPackedValue() >> 32)) * positionX;
      float positionY = Float.intBitsToFloat((int)(position.getPackedValue() & 4294967295L));
      float scaledY = Float.intBitsToFloat((int)(((Offset)this.zoomOffset.getValue()).getPackedValue() & 4294967295L)) * positionY;
      // The int casts truncate toward zero. Example: position (10.6, 3.2) with factors (4, 2)
      // gives (42.4, 6.4), reported as (42, 6).
      this.state.onTap.invoke((int)scaledX, (int)scaledY);
      return Unit.INSTANCE;
   }
}
