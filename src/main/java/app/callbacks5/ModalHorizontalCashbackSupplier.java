/*
 * Returns, by variant, the field serializer of the horizontal icon modal for 0, or the serializer
 * of the second cashback balance status click event for any other value. Since variant is final,
 * the choice is fixed for each instance.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ModalHorizontalCashbackSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public ModalHorizontalCashbackSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyDialogViewState.ModalWithIconHorizontal.createFieldSerializer();
            // Every nonzero variant, such as 1 or -4, reaches this branch.
            default:
                return BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryCashbackBalanceStatusV2.createSerializer42();
        }
    }
}
