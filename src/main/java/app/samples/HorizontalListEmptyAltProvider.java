/*
 * For classId 0, invoke returns Unit and does nothing else; every other classId gets the ad
 * placement view state serializer from its companion.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalListEmptyAltProvider implements Function0 {
    public final int classId;

    public HorizontalListEmptyAltProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // For example, classId 1 and classId -1 both reach the default branch.
        switch (this.classId) {
            case 0:
                return unit;
            default:
                return SwiftlyAdPlacementViewState.Companion.serializer();
        }
    }
}
