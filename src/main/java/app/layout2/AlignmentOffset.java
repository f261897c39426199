/*
 * Wraps a Compose Alignment as a function from an IntSize and a LayoutDirection to the boxed
 * IntOffset where that alignment puts a zero-sized point.
 */
package app.layout2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class AlignmentOffset implements Function2 {
    public final Alignment alignment;
    public AlignmentOffset(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final long anchorAlignmentSize = ((IntSize) o).a;
        LayoutDirection direction = (LayoutDirection) o2;
        // With Center in a 100 by 40 size this gives (50, 20).
        IntOffset yBelow = IntOffset.box_impl(alignment.align_KFBX0sM(0L, anchorAlignmentSize, direction));
        return yBelow;
    }
}
