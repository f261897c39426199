/*
 * Compose callback that draws the stored image source through SwiftlyVCouponCardKt.Image with the
 * composer it receives.
 */
package coupon.ui;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function2;

public final class VCouponImageComposable implements Function2 {
    /**
     * Passed to Image as the same reference each time; this class never reads or changes it.
     */
    public final SwiftlyImageSource imageSource;
    public final int changedFlags;

    public VCouponImageComposable(SwiftlyImageSource imageSource, int changedFlags) {
        this.imageSource = imageSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, so 2 becomes 3.
        SwiftlyVCouponCardKt.Image(this.imageSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
