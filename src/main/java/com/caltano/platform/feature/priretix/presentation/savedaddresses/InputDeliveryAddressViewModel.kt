/*
 * This is the screen view model for entering a delivery address, and it also exposes a child view
 * model for suggested addresses.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ScreenViewModel

interface InputDeliveryAddressViewModel : ScreenViewModel<InputDeliveryAddressArguments, InputDeliveryAddressIntent, InputDeliveryAddressViewState, ExternalEvent> {
    val suggestedDeliveryAddressViewModel: SuggestedDeliveryAddressViewModel
}
