/*
 * Adds one to addressSavedCount in a copy of the state, leaving other fields as they were, then
 * navigates back.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

private fun DefaultInputDeliveryAddressViewModel.onAddressSaved() {
    updateState {
        modelState.copy(
            addressSavedCount = modelState.addressSavedCount + 1
        )
    }
    onBackPressed()
}
