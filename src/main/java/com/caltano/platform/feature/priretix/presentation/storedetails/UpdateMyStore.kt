/*
 * Saves the viewed store as the user's store with the selected fulfillment method, and skips when
 * no method is selected.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

private suspend fun DefaultStoreDetailsViewModelV2.updateMyStore() {
    val storeId = modelState.storeId
    val fulfillmentMethod = modelState.selectedFulfillmentMethod ?: return
    updateSelectedStore(
        storeId,
        fulfillmentMethod
    )
}
