/*
 * Passes a store error unchanged to handleAddressErrorResult, the same handler the save path uses.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.errors.Error

private suspend fun DefaultInputDeliveryAddressViewModel.handleAddressStoreError(error: Error) {
    handleAddressErrorResult(error)
}
