/*
 * A no-argument callback bound to one store-search view model: each invoke dismisses that model's
 * dialog, then hands a StoreSearchResetAction to updateState, and returns Unit.
 */
package app.callbacks2;

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissSearchAction implements Function0 {
    public final DefaultFulfillmentStoreSearchScreenViewModel viewModel;

    public DismissSearchAction(DefaultFulfillmentStoreSearchScreenViewModel defaultFulfillmentStoreSearchScreenViewModel) {
        this.viewModel = defaultFulfillmentStoreSearchScreenViewModel;
    }

    @Override
    public final Object invoke() {
        DefaultFulfillmentStoreSearchScreenViewModel defaultFulfillmentStoreSearchScreenViewModel = this.viewModel;
        defaultFulfillmentStoreSearchScreenViewModel.dismissDialog();
        // The cast is to the raw Function1 type that updateState accepts.
        defaultFulfillmentStoreSearchScreenViewModel.updateState((kotlin.jvm.functions.Function1) new StoreSearchResetAction(0));
        return Unit.INSTANCE;
    }
}
