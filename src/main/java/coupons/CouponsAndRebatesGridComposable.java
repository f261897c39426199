/*
 * Captures the screen and list view states for the coupons-and-rebates grid and renders that grid
 * when Compose calls this two-argument lambda. Unlike a plain pass-through, it modifies the stored
 * flags before handing them on and always returns Unit.
 */
package coupons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.coupons.CouponsAndRebatesGridScreenKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsAndRebatesGridComposable implements Function2 {

    public final CouponsAndRebatesListScreenViewState screenState;
    public final CouponsAndRebatesListViewState listState;
    public final int changed;

    public CouponsAndRebatesGridComposable(CouponsAndRebatesListScreenViewState screenState,
            CouponsAndRebatesListViewState listState, int changed) {
        this.screenState = screenState;
        this.listState = listState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags given to invoke are unboxed and ignored; only the captured changed value
        // matters.
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing with 1 sets the lowest bit before updateChangedFlags adjusts the value, so a
        // stored 6 becomes 7 and a stored 7 stays 7.
        CouponsAndRebatesGridScreenKt.CouponsAndRebatesGridScreen(this.screenState, this.listState,
                $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
