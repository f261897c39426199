/*
 * Callback that, when invoked, tells the store locator map view model that a map marker was
 * selected. It sends an OnMapMarkerSelected intent that carries the captured store's ID.
 */
package app.storelocator;

import com.caltano.platform.domain.store.model.StoreSummaryV2;
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapIntent;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapIntent.OnMapMarkerSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreMarkerSelectedAction implements Function0 {
    public final StoreSummaryV2 store;
    public final DefaultStoreLocatorMapViewModel viewModel;

    public StoreMarkerSelectedAction(DefaultStoreLocatorMapViewModel defaultStoreLocatorMapViewModel, StoreSummaryV2 storeSummaryV2) {
        this.viewModel = defaultStoreLocatorMapViewModel;
        this.store = storeSummaryV2;
    }

    @Override
    public final Object invoke() {
        // The store ID is read when the callback runs, not at construction, and a new intent
        // object is created on each invocation.
        this.viewModel.onIntent(new StoreLocatorMapIntent.OnMapMarkerSelected(this.store.getStoreId()));
        // Returns Unit because the Function0 contract requires a result value.
        return Unit.INSTANCE;
    }
}
