/*
 * Closes the invalid-address dialog through the generic dismissDialog call.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

internal fun DefaultInputDeliveryAddressViewModel.dismissInvalidAddressDialog() {
    dismissDialog()
}
