package app.suppliers.rebates;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionResult;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ResultType;

/**
 * Function0 returning one of three serializers by selector. Selector 0 gives a singleton event's
 * serializer and 1 the loaded product card state serializer. Any other value gives the ResultType
 * serializer.
 */
public final class ActionResultSupplier implements Function0 {
    public final int selector;

    public ActionResultSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesListCompositeExternalEvent.DidSelectClippedCoupons.INSTANCE.serializer();
            case 1:
                // Targets the Loaded state's own companion, not the parent card state, so only
                // loaded values fit.
                return SwiftlyHProductCardViewState.Loaded.Companion.serializer();
            default:
                // Default for any selector other than 0 or 1.
                return ResultType.Companion.serializer();
        }
    }
}
