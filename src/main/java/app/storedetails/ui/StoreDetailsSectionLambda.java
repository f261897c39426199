/*
 * Restart lambda for FooterView. It holds a store details view state and the first call's changed
 * flags, and each (Composer, Int) call re-runs FooterView with that state and returns Unit.
 */
package app.storedetails.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreenKt;
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreDetailsSectionLambda implements Function2 {
    public final StoreDetailsViewStateV2 viewState;
    public final int changed;

    public StoreDetailsSectionLambda(StoreDetailsViewStateV2 storeDetailsViewStateV2, int changed) {
        this.viewState = storeDetailsViewStateV2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 forces the footer body to run rather than skip, whatever the captured
        // flags held.
        StoreDetailsScreenKt.FooterView(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
