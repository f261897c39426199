/*
 * Clears the address form back to its initial state, then navigates back.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

private fun DefaultInputDeliveryAddressViewModel.resetFormAndGoBack() {
    updateState {
        UserAddressModelStateFactory.INSTANCE.initialModelState()
    }
    onBackPressed()
}
