/*
 * Restart lambda for StoreDetailsScreen. It holds one view state and the original changed flags,
 * and each (Composer, Int) call re-runs StoreDetailsScreen with that state, ignoring the passed
 * int.
 */
package app.storedetails.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreenKt;
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreDetailsScreenComposable implements Function2 {
    public final StoreDetailsViewStateV2 viewState;
    public final int changed;

    public StoreDetailsScreenComposable(StoreDetailsViewStateV2 storeDetailsViewStateV2, int changed) {
        this.viewState = storeDetailsViewStateV2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the force bit so the rerun does not skip, and updateChangedFlags then
        // adapts the flags for a restart.
        StoreDetailsScreenKt.StoreDetailsScreen(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
