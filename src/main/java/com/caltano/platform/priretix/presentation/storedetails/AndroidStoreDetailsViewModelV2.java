package com.caltano.platform.priretix.presentation.storedetails;

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsArgumentsV2;
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsExternalEventV2;
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsIntentV2;
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewModelV2;
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Wrapper for Store Details V2 view model as an MVI implementation  for Android platform.
 * [MviViewModelWrapper] provides a platform-specific implementation of the MVI view model.
 */
public final class AndroidStoreDetailsViewModelV2
        extends MviViewModelWrapper<StoreDetailsArgumentsV2, StoreDetailsIntentV2, StoreDetailsViewStateV2, StoreDetailsExternalEventV2>
        implements StoreDetailsViewModelV2 {

    /**
     * Hands the model to the wrapper unchanged. The raw MviViewModel parameter skips type checks
     * against the V2 store details types, so a model for another screen fails only at runtime.
     */
    public AndroidStoreDetailsViewModelV2(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
