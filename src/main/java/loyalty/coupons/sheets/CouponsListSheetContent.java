/*
 * Wraps a coupons list view model as a two-argument composable lambda that renders the coupons
 * bottom sheet body for it.
 */
package loyalty.coupons.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.coupons.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the view model given at construction and composes the sheet body with it on every
 * invocation.
 */
public final class CouponsListSheetContent implements Function2 {
    public final CouponsListViewModel viewModel;

    public CouponsListSheetContent(CouponsListViewModel couponsListViewModel, int changed) {
        this.viewModel = couponsListViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on come from the constant 1, independent of changedArg.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CouponsListBottomSheetExtKt.BottomSheetContent(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
