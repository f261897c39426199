package app.suppliers.rebates;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequestItem;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemType;

/**
 * Serializer factory behind Function0 with three branches. Selector 0 gives a singleton event's
 * serializer and 1 the horizontal product card state serializer. Any other value gives the
 * ItemType serializer.
 */
public final class ActionItemSupplier implements Function0 {
    public final int selector;

    public ActionItemSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesListCompositeExternalEvent.DidClickCashbackBalanceStatusV2.INSTANCE.serializer();
            case 1:
                return SwiftlyHProductCardViewState.Companion.serializer();
            default:
                // Default for 2 and any other unlisted selector.
                return ItemType.Companion.serializer();
        }
    }
}
