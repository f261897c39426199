/*
 * Confirming does nothing beyond closing the dialog, the same as dismissing it.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

internal fun DefaultInputDeliveryAddressViewModel.confirmInvalidAddressDialog() {
    dismissDialog()
}
