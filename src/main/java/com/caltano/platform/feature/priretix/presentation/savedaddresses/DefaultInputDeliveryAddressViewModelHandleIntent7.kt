/*
 * Does the same as onAddressSaved: adds one to addressSavedCount, keeps the rest of the state,
 * then navigates back.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

private fun DefaultInputDeliveryAddressViewModel.onAddressStored() {
    updateState {
        modelState.copy(
            addressSavedCount = modelState.addressSavedCount + 1
        )
    }
    onBackPressed()
}
