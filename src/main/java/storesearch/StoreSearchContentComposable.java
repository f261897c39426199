/*
 * Re-runs the store search content with the screen view state and the result view model captured
 * at construction. Each call passes the composer it receives, and flags are derived from the
 * captured value rather than from the call's own argument.
 */
package storesearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchScreenKt;
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel;
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreSearchContentComposable implements Function2 {
    public final int $$changed;
    public final FulfillmentStoreSearchScreenViewState $storeSearchContentViewState;
    public final FulfillmentStoreSearchResultViewModel $viewModel;

    public StoreSearchContentComposable(FulfillmentStoreSearchScreenViewState fulfillmentStoreSearchScreenViewState, FulfillmentStoreSearchResultViewModel fulfillmentStoreSearchResultViewModel, int i) {
        this.$storeSearchContentViewState = fulfillmentStoreSearchScreenViewState;
        this.$viewModel = fulfillmentStoreSearchResultViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used; the second argument is unboxed and dropped, and it throws if
        // it is null or not an Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the captured flags and lets the runtime update them; the stored
        // field itself never changes, so every call computes the same value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PrireTixStoreSearchScreenKt.PrireTixStoreSearchContent(this.$storeSearchContentViewState, this.$viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
