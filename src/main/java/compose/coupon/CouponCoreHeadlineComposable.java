/*
 * Renders CouponCoreDescriptionRow from a headline view state, a string, a subtitle text view
 * state and an enabled flag, all captured at construction. invoke passes them in constructor
 * order, then adds the composer and two int values.
 */
package compose.coupon;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CouponCoreHeadlineComposable implements Function2 {

    public final String currentCoupon;
    public final boolean enabled;
    public final SwiftlyHeadlineViewState headline;
    public final int dirty;
    public final int dirty1;
    public final SwiftlyTextViewState textSubTitle1;

    /**
     * i and i2 play different roles: i becomes the updated changed flags, while i2 is passed
     * through unchanged as the last argument.
     */
    public CouponCoreHeadlineComposable(SwiftlyHeadlineViewState swiftlyHeadlineViewState, String str, SwiftlyTextViewState swiftlyTextViewState, boolean z, int i, int i2) {
        this.headline = swiftlyHeadlineViewState;
        this.currentCoupon = str;
        this.textSubTitle1 = swiftlyTextViewState;
        this.enabled = z;
        this.dirty = i;
        this.dirty1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyHeadlineViewState swiftlyHeadlineViewState = this.headline;
        String str = this.currentCoupon;
        SwiftlyTextViewState swiftlyTextViewState = this.textSubTitle1;
        boolean z = this.enabled;
        int i = this.dirty;
        int i2 = this.dirty1;
        // Only dirty gets its lowest bit set. With dirty 8 and dirty1 2, the call receives
        // updateChangedFlags(9) and 2. The Integer given to invoke plays no part.
        SwiftlyCouponCoreKt.CouponCoreDescriptionRow(swiftlyHeadlineViewState, str, swiftlyTextViewState, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
