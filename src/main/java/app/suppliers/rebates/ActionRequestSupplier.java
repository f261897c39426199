package app.suppliers.rebates;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeArguments;

import kotlin.jvm.functions.Function0;

/**
 * Result types differ by selector: 2 gives a String, 0 and 1 give serializers, and every other
 * value gives the action type serializer.
 */
public final class ActionRequestSupplier implements Function0 {
    public final int selector;

    public ActionRequestSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesListCompositeArguments.RebatesListCompositeArgumentsAll.createObjectSerializer();
            case 1:
                return SwiftlyHCouponCardViewState.Skeleton.tapActionSerializer();
            case 2:
                return "Uploading failed";
            default:
                return ActionRequest.actionTypeSerializer();
        }
    }
}
