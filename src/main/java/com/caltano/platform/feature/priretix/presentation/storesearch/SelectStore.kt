/*
 * Raises isSettingStore before sending the select-store intent. emptyShoppingCart is where this
 * flag is reset.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal fun DefaultFulfillmentStoreSearchScreenViewModel.onSelectStore() {
    updateState { copy(isSettingStore = true) }
    onIntent(FulfillmentStoreSearchScreenIntent.SelectStore)
}
