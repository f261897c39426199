/*
 * A supplier selected by kind. Kind 0 returns Unit and does nothing else, while every other kind
 * returns the SwiftlyAdPlacementViewState serializer taken from its Companion.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalListFeaturedAction implements Function0 {
    public final int kind;

    public HorizontalListFeaturedAction(int kind) {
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
