/*
 * Returns, by variant, the nested serializer of the vertical icon modal for 0, or the points
 * balance row serializer of the loaded balance content state for any other value. The choice is
 * fixed for each instance.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

public final class ModalVerticalDSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public ModalVerticalDSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyDialogViewState.ModalWithIconVertical.createNestedSerializer();
            // Every nonzero variant, such as 1 or -1, reaches this branch.
            default:
                return BalanceSummaryWidgetContentState.Loaded.pointsBalanceRowSerializer();
        }
    }
}
