package app.suppliers.rebates;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeViewState;


import kotlin.jvm.functions.Function0;

/**
 * Every selector gives a serializer; selector 2's object built around the Airship channel stands in
 * AirshipTagsPiece, out of the build.
 */
public final class RebatesViewStateSupplier implements Function0 {
    public final int selector;

    public RebatesViewStateSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesListCompositeViewState.clippedCouponsRowSerializer();
            case 1:
                return SwiftlyHProductCardViewState.Loaded.Discount.buttonOrStepperSerializer();
            default:
                return ItemResponse.statusSerializer();
        }
    }
}
