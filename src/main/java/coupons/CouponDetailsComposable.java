/*
 * Holds the arguments for one call of the coupon details content composable so it can later be run
 * as a two-argument Compose lambda taking a Composer and change flags. The values are captured at
 * construction and forwarded unchanged each time invoke runs.
 */
package coupons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreenKt;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CouponDetailsComposable implements Function2 {

    public final Function1 onClick;
    public final CouponDetailsViewState viewState;
    public final boolean isEnabled;
    public final Modifier modifier;
    /**
     * Change flags captured when this wrapper was built; these, not the flags given to invoke, are
     * passed on.
     */
    public final int changed;

    public CouponDetailsComposable(Modifier modifier, CouponDetailsViewState viewState,
            Function1 onClick, boolean isEnabled, int changed) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags argument is unboxed and then dropped, so it must still be an Integer or the
        // cast throws.
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags and the composer come first, then the captured content arguments in
        // constructor order.
        return CouponDetailsScreenKt.updateCouponDetailsContent(this.changed, $composer, this.modifier,
                this.viewState, this.onClick, this.isEnabled);
    }
}
