/*
 * Wraps a coupons-and-rebates view state as a two-argument composable lambda that renders the
 * coupons bottom sheet body for that state.
 */
package loyalty.coupons.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.coupons.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders from the state captured at construction rather than from a view model, so each call
 * draws that same state until a new instance is built.
 */
public final class CouponsAndRebatesStateSheetContent implements Function2 {
    public final CouponsAndRebatesListViewState state;

    public CouponsAndRebatesStateSheetContent(CouponsAndRebatesListViewState couponsAndRebatesListViewState, int changed) {
        this.state = couponsAndRebatesListViewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are derived from the constant 1, whatever changedArg holds.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CouponsListBottomSheetExtKt.BottomSheetContent(this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
