/*
 * Renders CouponDetailsContentSkeleton from a stored SwiftlyCouponCoreViewState.Skeleton and
 * stored change flags, using the Composer passed to invoke.
 */
package compose.coupon;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function2;

public final class CouponCoreSkeletonComposable implements Function2 {

    public final SwiftlyCouponCoreViewState.Skeleton skeletonState;
    public final int changed;

    /**
     * i is kept as changed and is the only flag value forwarded. The Integer given to invoke is
     * unboxed and dropped.
     */
    public CouponCoreSkeletonComposable(SwiftlyCouponCoreViewState.Skeleton skeleton, int i) {
        this.skeletonState = skeleton;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyCouponCoreViewState.Skeleton skeleton = this.skeletonState;
        int i = this.changed;
        // changed is OR-ed with 1 before updateChangedFlags, so a stored 8 is passed on as
        // updateChangedFlags(9).
        SwiftlyCouponCoreKt.CouponDetailsContentSkeleton(skeleton, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
