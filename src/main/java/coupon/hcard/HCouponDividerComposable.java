/*
 * Compose callback that draws the skeleton horizontal coupon card via SkeletonSwiftlyHCouponCard;
 * it carries only a flag word and no content.
 */
package coupon.hcard;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCardKt;

import kotlin.jvm.functions.Function2;

public final class HCouponDividerComposable implements Function2 {
    public final int changedFlags;

    public HCouponDividerComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, so 0 becomes 1 and 4 becomes
        // 5.
        SwiftlyHCouponCardKt.SkeletonSwiftlyHCouponCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
