/*
 * Returns one of two companion serializers: variant 0 gives the horizontal list view state
 * serializer, and every other value gives the semantic icon serializer.
 */
package app.cashback3;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackBalanceV2ViewStateSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    /**
     * Set once here, the variant decides which serializer every later invoke() returns.
     */
    public CashbackBalanceV2ViewStateSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This comes from the companion object, so resolving it needs no reflection.
                return SwiftlyHorizontalListViewState.Companion.serializer();
            default:
                // Reached for every value except 0, negatives included.
                return SemanticIcon.Companion.serializer();
        }
    }
}
