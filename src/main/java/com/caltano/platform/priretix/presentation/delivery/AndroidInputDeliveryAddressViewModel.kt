/*
 * Exposes the shared delivery address view model through the Android MviViewModelWrapper, which
 * receives the same instance, while forwarding the one extra interface member, the suggested
 * address view model, straight to it.
 */
package com.caltano.platform.priretix.presentation.delivery

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressArguments
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressIntent
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewState
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Adapts the shared InputDeliveryAddressViewModel to MviViewModelWrapper while still implementing
 * its interface. The external event type is left as the base ExternalEvent.
 */
class AndroidInputDeliveryAddressViewModel(
    vm: InputDeliveryAddressViewModel
) : MviViewModelWrapper<
    InputDeliveryAddressArguments,
    InputDeliveryAddressIntent,
    InputDeliveryAddressViewState,
    ExternalEvent
>(vm), InputDeliveryAddressViewModel {

    // The constructor parameter is not a property, so getters need this stored reference to reach
    // the wrapped model.
    private val wrappedViewModel = vm

    // Read through to the wrapped model on every access and never cached here.
    override val suggestedDeliveryAddressViewModel: SuggestedDeliveryAddressViewModel
        get() = wrappedViewModel.suggestedDeliveryAddressViewModel
}
