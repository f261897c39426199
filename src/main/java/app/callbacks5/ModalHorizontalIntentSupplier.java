/*
 * Returns, by variant, the serializer of the horizontal icon modal for 0, or the balance summary
 * widget intent companion serializer for any other value. Since variant is final, the choice is
 * fixed for each instance.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeIntent;

import kotlin.jvm.functions.Function0;

public final class ModalHorizontalIntentSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public ModalHorizontalIntentSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyDialogViewState.ModalWithIconHorizontal.createSerializer();
            // Every nonzero variant, negative ones included, reaches this branch.
            default:
                return BalanceSummaryWidgetCompositeIntent.Companion.serializer();
        }
    }
}
