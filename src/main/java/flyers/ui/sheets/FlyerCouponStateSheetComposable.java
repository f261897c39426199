/*
 * Re-invokes the flyer coupon bottom-sheet content for a captured view state. It passes the
 * Composer from the first argument along with the changed value stored at construction.
 */
package flyers.ui.sheets;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.bottomsheet.FlyerCouponBottomSheetContentKt;
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewState;

import kotlin.jvm.functions.Function2;

public final class FlyerCouponStateSheetComposable implements Function2 {

    public final FlyerCouponViewState viewState;
    public final int changed;

    public FlyerCouponStateSheetComposable(FlyerCouponViewState flyerCouponViewState, int i) {
        this.viewState = flyerCouponViewState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unlike the view-model variant, the stored changed value is forwarded as given, and the
        // callee's own return value is passed back.
        return FlyerCouponBottomSheetContentKt.recomposeFlyerCouponBottomSheetContent(this.changed, composer, this.viewState);
    }
}
