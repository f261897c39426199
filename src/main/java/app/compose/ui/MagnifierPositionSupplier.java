/*
 * Supplies, boxed as an Offset, the root-relative position of the local origin of the layout
 * coordinates held in the magnifier node's state field F.
 */
package app.compose.ui;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class MagnifierPositionSupplier implements Function0 {
    public final MagnifierNode node;

    public MagnifierPositionSupplier(final MagnifierNode node) {
        this.node = node;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getValue on snapshot state records a read, so a caller observing snapshots is notified
        // when F changes. A null value means no coordinates are available.
        LayoutCoordinates value = (LayoutCoordinates) ((SnapshotMutableStateImpl) node.F).getValue();
        // Without coordinates the packed value of an unspecified offset is returned.
        return Offset.box_impl(value != null ? value.localToRoot_MK_Hz9U(0L) : 9205357640488583168L);
    }
}
