/*
 * Returns a serializer chosen by index when invoked: 0 for stateful clippable offers, 1 for the
 * cash-out methods content state, 2 for the ad action type enum, 3 for the redeemed coupon card
 * image source, and any other index for the toast alert view state.
 */
package pelmelio;

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewState;
import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.ToastAlertViewState;
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer;

import kotlin.jvm.functions.Function0;

public final class ViewStateFactory implements Function0 {
    /**
     * Fixed at construction; negative values and values above 3 all take the default branch.
     */
    public final int index;

    public ViewStateFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return StatefulClippableOffer.Companion.serializer();
            case 1:
                return CashOutMethodsViewState.contentStateSerializer();
            case 2:
                return AdActionType.enumSerializer();
            case 3:
                return SwiftlyHCouponCardViewState.Content.Redeemed.imageSourceSerializer();
            default:
                return ToastAlertViewState.getSealedSerializer();
        }
    }
}
