/*
 * Returns a serializer chosen by the final variant field: the no-icon modal field serializer for
 * 0, and the cashback balance status click event serializer for every other value.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class DialogCashbackSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public DialogCashbackSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyDialogViewState.ModalNoIcon.createFieldSerializer();
            // Every variant other than 0, such as 1 or -1, takes this branch.
            default:
                return BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryCashbackBalanceStatus.createSerializer41();
        }
    }
}
