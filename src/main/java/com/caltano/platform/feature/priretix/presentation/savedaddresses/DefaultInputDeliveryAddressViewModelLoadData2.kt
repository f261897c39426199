/*
 * Copies a stored address's fields into the matching text inputs of the current form state.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.domain.priretix.model.ShopperAddress

private suspend fun DefaultInputDeliveryAddressViewModel.fillAddressInputs(address: ShopperAddress) {
    // Each input's text is set in place on the existing inputs, so this makes no updateState call.
    modelState.inputs.forEach {
        when (it.tag) {
            UserAddressTextInputTag.ADDRESS_ALIAS -> it.text = address.alias
            UserAddressTextInputTag.ADDRESS -> it.text = address.firstLine
            UserAddressTextInputTag.CITY -> it.text = address.city
            UserAddressTextInputTag.STATE -> it.text = address.state
            UserAddressTextInputTag.POSTAL_CODE -> it.text = address.postalCode
        }
    }
}
