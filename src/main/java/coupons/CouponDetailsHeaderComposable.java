/*
 * Holds the headline, button and click handler for the coupon details scan section and replays
 * them into that section's composable when Compose invokes it with a Composer and flags. The flags
 * supplied at call time are not used; the captured changed value is forwarded instead.
 */
package coupons;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CouponDetailsHeaderComposable implements Function2 {

    public final Function0 onClick;
    public final SwiftlyHeadlineViewState headlineState;
    public final SwiftlyButtonViewState buttonState;
    public final int changed;

    public CouponDetailsHeaderComposable(SwiftlyHeadlineViewState headlineState,
            SwiftlyButtonViewState buttonState, Function0 onClick, int changed) {
        this.headlineState = headlineState;
        this.buttonState = buttonState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a boxed Integer even though its value is discarded.
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The parameter order differs from the constructor: the button state is passed before the
        // headline state, followed by the click handler.
        return CouponDetailsScreenKt.updateCouponDetailsScanSection(this.changed, $composer,
                this.buttonState, this.headlineState, this.onClick);
    }
}
