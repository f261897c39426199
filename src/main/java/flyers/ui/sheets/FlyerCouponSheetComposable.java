/*
 * Wraps the flyer coupon bottom-sheet composable as a two-argument function so it can be invoked
 * later with a Composer. Only the first argument is read.
 */
package flyers.ui.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.bottomsheet.FlyerCouponBottomSheetContentKt;
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlyerCouponSheetComposable implements Function2 {

    public final FlyerCouponViewModel viewModel;

    public FlyerCouponSheetComposable(FlyerCouponViewModel flyerCouponViewModel, int i) {
        this.viewModel = flyerCouponViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The view model captured at construction is passed unchanged on every invocation, and
        // Unit is returned regardless of the content call.
        FlyerCouponBottomSheetContentKt.FlyerCouponBottomSheetContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
