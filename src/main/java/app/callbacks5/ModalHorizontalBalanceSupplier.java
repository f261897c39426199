/*
 * Returns, by variant, the nested serializer of the horizontal icon modal for 0, or the balance
 * summary widget content state serializer for any other value. Since variant is final, the choice
 * is fixed for each instance.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeViewState;

import kotlin.jvm.functions.Function0;

public final class ModalHorizontalBalanceSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public ModalHorizontalBalanceSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyDialogViewState.ModalWithIconHorizontal.createNestedSerializer();
            // Every nonzero variant, negative ones included, reaches this branch.
            default:
                return BalanceSummaryWidgetCompositeViewState.contentStateSerializer();
        }
    }
}
