/*
 * Zero-argument callback that fetches the tap action from the stored horizontal coupon card state,
 * calls it with that state's id and returns Unit.
 */
package coupon.hcard;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TapActionLambda implements Function0 {
    public final SwiftlyHCouponCardViewState state;

    public TapActionLambda(SwiftlyHCouponCardViewState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SwiftlyHCouponCardViewState state = this.state;
        state.getTapAction().invoke(state.getId());
        return Unit.INSTANCE;
    }
}
