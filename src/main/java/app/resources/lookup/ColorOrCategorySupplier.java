/*
 * Returns one of five objects chosen by kind: the result of SwiftlyColorResources.create(), or one
 * of four serializers for a cashback event, top categories, coupon card button actions and toast
 * alerts.
 */
package app.resources.lookup;

import com.caltano.platform.resources.color.SwiftlyColorResources;
import com.caltano.platform.swiftlyservice.homepage.model.TopCategories;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.ToastAlertViewState;

import kotlin.jvm.functions.Function0;

public final class ColorOrCategorySupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;

    /**
     * kind is fixed for the life of the instance, so one object always takes the same branch.
     */
    public ColorOrCategorySupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyColorResources.create();
            case 1:
                return CashOutMethodsExternalEvent.DidClickFindMoreDeals.objectSerializer();
            case 2:
                return TopCategories.displayIntentSerializer();
            case 3:
                return SwiftlyHCouponCardViewState.Content.Failed.buttonActionSerializer();
            // Every kind outside 0 to 3, including negatives, returns the toast alert serializer.
            default:
                return ToastAlertViewState.polymorphicFunction0Serializer();
        }
    }
}
