/*
 * Address input screen view model with Object as its external event type, which also exposes a
 * nested suggested-address view model.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses;

import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface InputDeliveryAddressViewModel
        extends ScreenViewModel<InputDeliveryAddressArguments, InputDeliveryAddressIntent, InputDeliveryAddressViewState, Object> {
    @NotNull
    SuggestedDeliveryAddressViewModel getSuggestedDeliveryAddressViewModel();
}
