/*
 * Compose content callback that draws the coupons list bottom sheet for the view model it
 * captured. It ignores the flags argument from Compose and passes flags built from
 * updateChangedFlags(1).
 */
package app.coupons.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.compose.products.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsListBottomSheetLambda implements Function2 {
    public final CouponsListViewModel viewModel;

    /**
     * The changed argument is accepted but not stored.
     */
    public CouponsListBottomSheetLambda(CouponsListViewModel viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CouponsListBottomSheetExtKt.BottomSheetContent(this.viewModel, ((Composer) p1), RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
