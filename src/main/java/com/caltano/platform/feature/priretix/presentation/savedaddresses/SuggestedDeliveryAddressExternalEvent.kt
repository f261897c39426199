/*
 * Declares an external event that carries a chosen Address together with its UserAddressTextInput
 * list.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.domain.priretix.model.Address
import com.caltano.platform.framework.mvi.ExternalEvent

object SuggestedDeliveryAddressExternalEvent {
    data class DidTapUseThisAddress(val address: Address, val inputs:List<UserAddressTextInput>): ExternalEvent
}
