package com.caltano.platform.priretix.presentation.map;

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapArguments;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapExternalEvent;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapIntent;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModel;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Wrapper for Store Locator Map V1 view model as an MVI implementation  for Android platform.
 * [MviViewModelWrapper] provides a platform-specific implementation of the MVI view model.
 */
public final class AndroidStoreLocatorMapViewModel
        extends MviViewModelWrapper<StoreLocatorMapArguments, StoreLocatorMapIntent, StoreLocatorMapViewState, StoreLocatorMapExternalEvent>
        implements StoreLocatorMapViewModel {

    /**
     * Hands the model to the wrapper unchanged. The parameter is a raw MviViewModel, so nothing
     * here checks its type arguments. Pass one built for the store locator map, or mismatches
     * surface only at runtime.
     */
    public AndroidStoreLocatorMapViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
