/*
 * Returns Unit when classId is 0, and otherwise the headline view state serializer, taken from its
 * companion on each call.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalListEmptyProvider implements Function0 {
    public final int classId;

    public HorizontalListEmptyProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The switch has only two outcomes, so any nonzero id, such as 2, selects the serializer.
        switch (this.classId) {
            case 0:
                return unit;
            default:
                return SwiftlyHeadlineViewState.Companion.serializer();
        }
    }
}
