/*
 * Screen view model that accepts only the suggested-address-received intent and emits only the
 * use-this-address event.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface SuggestedDeliveryAddressViewModel
        extends ScreenViewModel<SuggestedDeliveryAddressArguments, SuggestedDeliveryAddressIntent.OnSuggestedAddressReceived, SuggestedDeliveryAddressViewState, SuggestedDeliveryAddressExternalEvent.DidTapUseThisAddress> {
}
