/*
 * Reapplies the viewed store with the selected fulfillment method, and does nothing when no method
 * is selected.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

internal suspend fun DefaultStoreDetailsViewModelV2.confirmEmptyCartSelection() {
    val storeId = modelState.storeId
    val fulfillmentMethod = modelState.selectedFulfillmentMethod ?: return
    updateSelectedStore(storeId, fulfillmentMethod)
}
