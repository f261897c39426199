/*
 * Supplies the captured magnifier node's field H boxed as an Offset. The field is read on every
 * call, so the current value is returned.
 */
package app.compose.ui;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

public final class MagnifierOffsetSupplier implements Function0 {
    public final MagnifierNode node;

    public MagnifierOffsetSupplier(final MagnifierNode node) {
        this.node = node;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Offset.box_impl(node.H);
    }
}
