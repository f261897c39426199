package app.shoppinglist.state;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListArguments;

import kotlin.jvm.functions.Function0;

/**
 * Variant 2, or any value other than 0 and 1, leaves the switch. It returns the loaded balance
 * total-row serializer.
 */
public final class ShoppingListArgsThunk
implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ShoppingListArgsThunk(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ActiveShoppingListArguments.shoppingListIdSerializer();
            }
            case 1: {
                return SwiftlyDialogViewState.ModalWithIconVertical.thirdSerializer();
            }
        }
        return BalanceSummaryWidgetContentState.Loaded.totalBalanceRowSerializer();
    }
}
