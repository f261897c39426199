package com.caltano.platform.priretix.presentation.savedaddresses;

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesArguments;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesExternalEvent;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesIntent;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewModel;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Wrapper for Delivery Saved Addresses V1 view model as an MVI implementation  for Android platform.
 * The [MviViewModelWrapper] provides a platform-specific implementation of the MVI view model.
 */
public final class AndroidDeliverySavedAddressesViewModel
        extends MviViewModelWrapper<DeliverySavedAddressesArguments, DeliverySavedAddressesIntent.OnConfirmButtonClicked, DeliverySavedAddressesViewState, DeliverySavedAddressesExternalEvent>
        implements DeliverySavedAddressesViewModel {

    /**
     * Hands the model to the wrapper unchanged. The intent type is only OnConfirmButtonClicked, so
     * that is the one intent this wrapper accepts. The raw MviViewModel parameter is not
     * type-checked, so pass a saved-addresses model.
     */
    public AndroidDeliverySavedAddressesViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
