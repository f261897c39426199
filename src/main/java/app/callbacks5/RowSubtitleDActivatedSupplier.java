/*
 * Returns, by variant, the semantic color serializer for 0, or the activated challenge status
 * serializer for any other value. Since variant is final, the choice is fixed for each instance.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.ActivatedChallengeStatus;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.loyalty.model.ActivatedChallenge;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowSubtitleDActivatedSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public RowSubtitleDActivatedSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SemanticColor.Companion.serializer();
            // Every nonzero variant, negative ones included, reaches this branch.
            default:
                return ActivatedChallengeStatus.Companion.serializer();
        }
    }
}
