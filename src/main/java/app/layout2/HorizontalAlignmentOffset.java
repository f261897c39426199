/*
 * Turns a horizontal bias alignment into a function from an IntSize and a LayoutDirection to an
 * IntOffset that moves only along x, with y fixed at 0.
 */
package app.layout2;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class HorizontalAlignmentOffset implements Function2 {
    public final BiasAlignment.Horizontal horizontalBias;

    public HorizontalAlignmentOffset(BiasAlignment.Horizontal horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final long anchorAlignmentSize = ((IntSize) o).a;
        LayoutDirection direction = (LayoutDirection) o2;
        // Width is packed in the upper 32 bits
        int anchorPosX = (int) (anchorAlignmentSize >> 32);
        // Aligns zero width within the width and honors the direction; with Start in width 200,
        // Ltr gives 0 and Rtl gives 200.
        int offsetX = horizontalBias.align(0, anchorPosX, direction);
        long offsetValue = ((long) offsetX << 32) | (0L & 0xffffffffL);
        return IntOffset.box_impl(offsetValue);
    }
}
