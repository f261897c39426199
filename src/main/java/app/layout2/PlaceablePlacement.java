/*
 * Places one Placeable with y 0. It goes at x 0 when the parent lays out left to right or has zero
 * width, and flush against the right edge otherwise. Each branch first calls the motion
 * frame-of-reference hook, then adds placeable.e to the computed offset before placeAt.
 */
package app.layout2;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablePlacement implements Function1 {
    public final Placeable placeable;

    public PlaceablePlacement(Placeable placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) o;
        // A zero-width parent takes the left-to-right branch, so mirroring never runs against a
        // width of 0.
        if (layout.getParentLayoutDirection() == LayoutDirection.Ltr || layout.getParentWidth() == 0) {
            Placeable.PlacementScope._access$handleMotionFrameOfReferencePlacement(layout, placeable);
            Placeable placeable = this.placeable;
            placeable.placeAt_f8xVGno(
                    IntOffset.plus_qkQi6aY(0L, placeable.e),
                    0.0f,
                    null
            );
        } else {
            // Mirror the x position for right-to-left layouts
            int xOffset = layout.getParentWidth() - placeable.a;
            int xDiff = (int) 0L;
            Placeable.PlacementScope._access$handleMotionFrameOfReferencePlacement(layout, placeable);
            Placeable placeable = this.placeable;
            // Packs x into the upper 32 bits with y 0; a parent 300 wide and a placeable.a of 120
            // give x 180.
            long newOffset = ((long) (xOffset - xDiff) << 32) | (0L & 0xffffffffL);
            placeable.placeAt_f8xVGno(
                    IntOffset.plus_qkQi6aY(newOffset, placeable.e),
                    0.0f,
                    null
            );
        }
        return Unit.INSTANCE;
    }
}
