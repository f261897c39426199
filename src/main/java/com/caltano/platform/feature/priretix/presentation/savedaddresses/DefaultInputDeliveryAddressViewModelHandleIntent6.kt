/*
 * Passes a save error unchanged to the shared address error handler.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.errors.Error

private suspend fun DefaultInputDeliveryAddressViewModel.handleAddressSaveError(error: Error) {
    handleAddressErrorResult(error)
}
