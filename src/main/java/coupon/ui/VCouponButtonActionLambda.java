/*
 * Zero-argument callback that calls the stored vertical coupon card state's button action with its
 * id when one is set.
 */
package coupon.ui;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VCouponButtonActionLambda implements Function0 {
    public final SwiftlyVCouponCardViewState state;

    public VCouponButtonActionLambda(SwiftlyVCouponCardViewState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SwiftlyVCouponCardViewState state = this.state;
        Function1<String, Unit> buttonAction = state.getButtonAction();
        // A null button action is allowed: nothing is called and Unit is still returned.
        if (buttonAction != null) {
            buttonAction.invoke(state.getId());
        }
        return Unit.INSTANCE;
    }
}
