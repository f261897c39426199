/*
 * Deletes the cart items, then clears isSettingStore whether the deletion succeeds or fails.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal suspend fun DefaultFulfillmentStoreSearchScreenViewModel.emptyShoppingCart() {
    cartInteractor.deleteShoppingCartItems()
        .doOnSuccess { updateState { copy(isSettingStore = false) } }
        .doOnError { updateState { copy(isSettingStore = false) } }
}
