/*
 * Compose callback that draws the skeleton vertical coupon card through
 * SkeletonSwiftlyVCouponCard, passing on a stored enabled flag.
 */
package coupon.ui;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;

import kotlin.jvm.functions.Function2;

public final class VCouponFlagComposable implements Function2 {
    public final boolean enabled;
    public final int changedFlags;

    public VCouponFlagComposable(boolean enabled, int changedFlags) {
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // The enabled flag goes first, then the composer, then the stored flags with bit 0 set, so
        // 0 becomes 1.
        SwiftlyVCouponCardKt.SkeletonSwiftlyVCouponCard(this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
