/*
 * Supplies a default value chosen by a fixed variant. Variant 0 reports a compose runtime error
 * for an unexpected call to a default provider. Variants 1 to 3 return factory values from several
 * view-state and intent types. Any other variant returns RewardPurchase.createFourthValue().
 */
package compose.runtime.lambdas;

import androidx.compose.runtime.ComposerKt;

import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetIntent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

public final class DefaultComposableSupplier implements Function0 {
    public final int variant;

    public DefaultComposableSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ComposerKt.composeRuntimeError("Unexpected call to default provider");
                    // This line is reached only if composeRuntimeError returns; the throw leaves
                    // the branch with no value to return.
                    throw new KotlinNothingValueException();
                }
            case 1:
                return RebatesListCompositeWidgetIntent.createFirstValue();
            case 2:
                return SwiftlyRefineDrawerViewState.BrandAndRowToggles.createSecondValue();
            case 3:
                return SwiftlyChallengeCardViewState.Content.createSecondValue();
            // Covers variant 4 and every larger or negative value.
            default:
                return RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase.createFourthValue();
        }
    }
}
