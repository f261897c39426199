/*
 * Renders the redeemed state of a coupon core by passing a stored
 * SwiftlyCouponCoreViewState.Content.Redeemed and stored change flags to CouponCoreRedeemed with
 * the given Composer.
 */
package compose.coupon;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function2;

public final class CouponCoreRedeemedComposable implements Function2 {

    public final SwiftlyCouponCoreViewState.Content.Redeemed redeemedState;
    public final int changed;

    /**
     * i is kept as changed and is the only source of the flags. The Integer handed to invoke is
     * unboxed but never used.
     */
    public CouponCoreRedeemedComposable(SwiftlyCouponCoreViewState.Content.Redeemed redeemed, int i) {
        this.redeemedState = redeemed;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyCouponCoreViewState.Content.Redeemed redeemed = this.redeemedState;
        int i = this.changed;
        // Setting the lowest bit means a stored 0 reaches CouponCoreRedeemed as
        // updateChangedFlags(1) and a stored 2 as updateChangedFlags(3).
        SwiftlyCouponCoreKt.CouponCoreRedeemed(redeemed, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
