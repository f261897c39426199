/*
 * Renders the available state of a coupon core by passing a stored
 * SwiftlyCouponCoreViewState.Content.Available and stored change flags to CouponCoreAvailable,
 * along with the Composer that invoke receives.
 */
package compose.coupon;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function2;

public final class CouponCoreAvailableComposable implements Function2 {

    public final SwiftlyCouponCoreViewState.Content.Available availableState;
    public final int changed;

    /**
     * The int is kept as changed. invoke unboxes its Integer argument only as a check, which fails
     * if that argument is null or not an Integer.
     */
    public CouponCoreAvailableComposable(SwiftlyCouponCoreViewState.Content.Available available, int i) {
        this.availableState = available;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyCouponCoreViewState.Content.Available available = this.availableState;
        int i = this.changed;
        // changed is OR-ed with 1 before updateChangedFlags, so a stored 4 is passed on as
        // updateChangedFlags(5).
        SwiftlyCouponCoreKt.CouponCoreAvailable(available, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
