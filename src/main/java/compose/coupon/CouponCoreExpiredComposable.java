/*
 * Renders the expired state of a coupon core by passing a stored
 * SwiftlyCouponCoreViewState.Content.Expired and stored change flags to CouponCoreExpired with the
 * given Composer.
 */
package compose.coupon;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function2;

public final class CouponCoreExpiredComposable implements Function2 {

    public final SwiftlyCouponCoreViewState.Content.Expired expiredState;
    public final int changed;

    /**
     * i is kept as changed and becomes the only source of the flags. The Integer handed to invoke
     * is unboxed but not used.
     */
    public CouponCoreExpiredComposable(SwiftlyCouponCoreViewState.Content.Expired expired, int i) {
        this.expiredState = expired;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyCouponCoreViewState.Content.Expired expired = this.expiredState;
        int i = this.changed;
        // The lowest bit is forced on before updateChangedFlags, so a stored 2 reaches
        // CouponCoreExpired as updateChangedFlags(3).
        SwiftlyCouponCoreKt.CouponCoreExpired(expired, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
