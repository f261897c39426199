/*
 * Renders CouponCoreBrandRow from a stored string and enabled flag, along with stored flags and
 * the Composer passed to invoke.
 */
package compose.coupon;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;

import kotlin.jvm.functions.Function2;

public final class CouponCoreLabelComposable implements Function2 {

    public final String label;
    public final boolean enabled;
    public final int dirty;
    public final int changed;

    /**
     * The two ints come first here but go last in the row call. flags becomes dirty, which is
     * OR-ed with 1, and flags2 is passed through unchanged.
     */
    public CouponCoreLabelComposable(int flags, int flags2, String str, boolean z) {
        this.label = str;
        this.enabled = z;
        this.dirty = flags;
        this.changed = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.label;
        boolean z = this.enabled;
        int i2 = this.dirty;
        int i3 = this.changed;
        // With dirty 0 and changed 3, the row receives updateChangedFlags(1) and 3.
        SwiftlyCouponCoreKt.CouponCoreBrandRow(str, z, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
