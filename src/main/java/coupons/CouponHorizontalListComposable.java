/*
 * Wraps the qualifying-products list state so Compose can render that coupon details section later
 * through a two-argument lambda. Each invoke forwards the captured flags, the composer and the
 * list state.
 */
package coupons;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.jvm.functions.Function2;

public final class CouponHorizontalListComposable implements Function2 {

    public final SwiftlyHorizontalListViewState listState;
    public final int changed;

    public CouponHorizontalListComposable(SwiftlyHorizontalListViewState listState, int changed) {
        this.listState = listState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime flags are only unboxed; the stored changed value replaces them in the call
        // below.
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        return CouponDetailsScreenKt.updateCouponQualifyingProductsSection(this.changed,
                $composer, this.listState);
    }
}
