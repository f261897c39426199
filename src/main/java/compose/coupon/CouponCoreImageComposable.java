/*
 * Renders CouponCoreImageRow from an image source and two booleans captured at construction,
 * forwarding them in order with the composer and two int values.
 */
package compose.coupon;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function2;

public final class CouponCoreImageComposable implements Function2 {

    public final boolean enabled1;
    public final boolean enabled2;
    public final int dirty;
    public final int dirty1;
    public final SwiftlyImageSource imageSource;

    /**
     * The two booleans keep their constructor order into the row call. i becomes the changed
     * flags, and i2 is forwarded as the trailing value untouched.
     */
    public CouponCoreImageComposable(SwiftlyImageSource swiftlyImageSource, boolean z, boolean z2, int i, int i2) {
        this.imageSource = swiftlyImageSource;
        this.enabled1 = z;
        this.enabled2 = z2;
        this.dirty = i;
        this.dirty1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyImageSource swiftlyImageSource = this.imageSource;
        boolean z = this.enabled1;
        boolean z2 = this.enabled2;
        int i = this.dirty;
        int i2 = this.dirty1;
        // Only dirty is OR-ed with 1, so dirty 4 and dirty1 1 become updateChangedFlags(5) and 1.
        SwiftlyCouponCoreKt.CouponCoreImageRow(swiftlyImageSource, z, z2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
