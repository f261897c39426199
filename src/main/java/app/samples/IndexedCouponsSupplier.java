/*
 * Returns Unit when the fixed index is 0. Every other index gets the SwiftlyAdPlacementViewState
 * serializer; for example, index 1 or -3 both give that serializer.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedCouponsSupplier implements Function0 {
    public final int index;

    public IndexedCouponsSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 0) {
            return Unit.INSTANCE;
        }
        return SwiftlyAdPlacementViewState.Companion.serializer();
    }
}
