/*
 * Draws a whole SwiftlyCouponCore from one stored view state, calling it with the Composer that
 * invoke is given.
 */
package compose.coupon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCoreKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponCoreComposable implements Function2 {

    public final SwiftlyCouponCoreViewState viewState;

    /**
     * The int argument is dropped and only the view state is kept, so the caller cannot influence
     * the flags later.
     */
    public CouponCoreComposable(SwiftlyCouponCoreViewState swiftlyCouponCoreViewState, int i) {
        this.viewState = swiftlyCouponCoreViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With no stored flags, the value passed on is always updateChangedFlags(1), independent
        // of the Integer argument, which is unboxed and then discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyCouponCoreViewState swiftlyCouponCoreViewState = this.viewState;
        SwiftlyCouponCoreKt.SwiftlyCouponCore(swiftlyCouponCoreViewState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
