/*
 * Returns a serializer chosen by the variant set at construction: the semantic icon serializer for
 * 0, and the challenge reward message serializer for all other values. Because variant is final,
 * one instance always yields the same kind of serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle;

import kotlin.jvm.functions.Function0;

public final class LargeLabelPrizeSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public LargeLabelPrizeSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SemanticIcon.Companion.serializer();
            // Variants 1, 5 and -2 all land here.
            default:
                return SwiftlyChallengeRewardMessageViewState.Companion.serializer();
        }
    }
}
