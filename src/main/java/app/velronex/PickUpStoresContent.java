/*
 * Restart lambda for the stores-in-the-area entry of the pick-up view. Each invoke passes the
 * stored changed mask, the Composer and the captured view state to the entry helper and returns
 * its result.
 */
package app.velronex;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.pickup.PrireTixPickUpViewKt;
import com.caltano.platform.feature.priretix.presentation.pickup.PickUpStoresInTheAreaViewState;

import kotlin.jvm.functions.Function2;

public final class PickUpStoresContent implements Function2 {
    public final PickUpStoresInTheAreaViewState $viewState;
    public final int $$changed;

    public PickUpStoresContent(PickUpStoresInTheAreaViewState pickUpStoresInTheAreaViewState, int i) {
        this.$viewState = pickUpStoresInTheAreaViewState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Number) p1).intValue();
        // The incoming int is only unboxed and never used; the stored mask is what the helper
        // receives.
        return PrireTixPickUpViewKt.StoresInTheAreaEntry(this.$$changed, p02, this.$viewState);
    }
}
