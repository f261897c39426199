/*
 * Zero-argument callback that, when run, reads the button action from the stored horizontal coupon
 * card state, calls it with that state's id and returns Unit.
 */
package coupon.hcard;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonActionLambda implements Function0 {
    public final SwiftlyHCouponCardViewState state;

    public ButtonActionLambda(SwiftlyHCouponCardViewState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SwiftlyHCouponCardViewState state = this.state;
        state.getButtonAction().invoke(state.getId());
        return Unit.INSTANCE;
    }
}
