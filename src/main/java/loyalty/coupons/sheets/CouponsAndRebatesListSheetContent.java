/*
 * Wraps a coupons-and-rebates list view model as a two-argument composable lambda that renders the
 * coupons bottom sheet body through CouponsListBottomSheetExtKt.BottomSheetContent.
 */
package loyalty.coupons.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.coupons.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the view model captured at construction and composes the sheet body each time it is
 * invoked with a Composer.
 */
public final class CouponsAndRebatesListSheetContent implements Function2 {
    public final CouponsAndRebatesListViewModel viewModel;

    public CouponsAndRebatesListSheetContent(CouponsAndRebatesListViewModel couponsAndRebatesListViewModel, int changed) {
        this.viewModel = couponsAndRebatesListViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 1 run through updateChangedFlags, not from changedArg,
        // so every call passes the same value.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CouponsListBottomSheetExtKt.BottomSheetContent(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
