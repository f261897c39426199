/*
 * Returns the serializer for the Other launch source object when built with 0. Any other value
 * gives the ad placement view state serializer from its companion.
 */
package app.cashback3;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.cashback.balance.LaunchSource;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.jvm.functions.Function0;

public final class LaunchSourceOtherSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public LaunchSourceOtherSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Other is a singleton case of the launch source type, so its serializer is
                // reached through INSTANCE.
                return LaunchSource.Other.INSTANCE.serializer();
            default:
                // Any variant except 0, including negatives, resolves to this serializer.
                return SwiftlyAdPlacementViewState.Companion.serializer();
        }
    }
}
