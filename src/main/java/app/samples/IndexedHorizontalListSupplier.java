/*
 * Returns Unit when the fixed index is 0. Every other index gets the SwiftlyHeadlineViewState
 * serializer; for example, index 1 or -3 both give that serializer.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedHorizontalListSupplier implements Function0 {
    public final int index;

    public IndexedHorizontalListSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 0) {
            return Unit.INSTANCE;
        }
        return SwiftlyHeadlineViewState.Companion.serializer();
    }
}
