/*
 * Screen view model whose only intent type is the confirm click, paired with the saved-addresses
 * arguments, view state and external events.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface DeliverySavedAddressesViewModel
        extends ScreenViewModel<DeliverySavedAddressesArguments, DeliverySavedAddressesIntent.OnConfirmButtonClicked, DeliverySavedAddressesViewState, DeliverySavedAddressesExternalEvent> {
}
