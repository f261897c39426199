/*
 * Returns, by variant, the serializer of the vertical icon modal for 0, or the balance summary
 * widget content state companion serializer for any other value. The choice is fixed for each
 * instance.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

public final class ModalVerticalIconSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public ModalVerticalIconSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyDialogViewState.ModalWithIconVertical.createSerializer();
            // Every nonzero variant, negative ones included, reaches this branch.
            default:
                return BalanceSummaryWidgetContentState.Companion.serializer();
        }
    }
}
