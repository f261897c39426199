/*
 * Feeds each shopper account state into the map view model through WaysToShopReducer.
 */
package com.caltano.platform.feature.priretix.presentation.map

import app.storelocator.WaysToShopReducer
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished update when a newer state arrives, and the cast throws if
 * the interactor is another implementation.
 */
internal suspend fun DefaultStoreLocatorMapViewModel.collectShopperAccount() {
    (shopperAccountInteractor as DefaultShopperAccountInteractor)
        .shopperAccountState
        .collectLatest { updateState(WaysToShopReducer(it)) }
}
