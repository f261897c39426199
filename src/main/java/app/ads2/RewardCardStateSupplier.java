/*
 * Returns a serializer from invoke(), chosen by the variant fixed at construction: 0 gives the
 * image density URL serializer, and any other value gives the serializer for the whole reward card
 * view state.
 */
package app.ads2;

import com.caltano.platform.swiftlyservice.ads.model.SwiftlyImageDensityUrl;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class RewardCardStateSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public RewardCardStateSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyImageDensityUrl.Companion.serializer();
            // Every value except 0 lands here, negatives included.
            default:
                return SwiftlyHRewardCardViewState.Companion.serializer();
        }
    }
}
