/*
 * Kind 0 yields Unit with no side effect. Every other kind yields the serializer for
 * SwiftlyAdPlacementViewState, obtained from its Companion on each call.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalListProductsCAction implements Function0 {
    public final int kind;

    public HorizontalListProductsCAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return SwiftlyAdPlacementViewState.Companion.serializer();
        }
    }
}
