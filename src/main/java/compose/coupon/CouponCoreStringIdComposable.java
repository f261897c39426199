/*
 * Renders CouponCoreRedeemedRow from a stored string and stored change flags, using the Composer
 * passed to invoke.
 */
package compose.coupon;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;

import kotlin.jvm.functions.Function2;

public final class CouponCoreStringIdComposable implements Function2 {

    public final String label;
    public final int changed;

    /**
     * i is kept as changed. The Integer argument of invoke is unboxed only, so it fails on null
     * but otherwise has no effect.
     */
    public CouponCoreStringIdComposable(String str, int i) {
        this.label = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.label;
        int i = this.changed;
        // OR-ing with 1 sets the lowest bit, so a stored 4 becomes updateChangedFlags(5).
        SwiftlyCouponCoreKt.CouponCoreRedeemedRow(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
