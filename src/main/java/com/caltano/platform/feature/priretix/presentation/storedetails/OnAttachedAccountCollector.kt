/*
 * Mirrors the shopper account stream into the model state, so the user's store and ways to shop
 * follow every emitted account.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.priretix.model.WaysToShop
import kotlinx.coroutines.flow.collectLatest

/**
 * A null account clears both fields to null. collectLatest cancels any unfinished block when a
 * newer account arrives.
 */
private suspend fun DefaultStoreDetailsViewModelV2.collectShopperAccountState() {
    (shopperAccountInteractor as DefaultShopperAccountInteractor)
        .shopperAccountState
        .collectLatest { account ->
            updateState { copy(userStoreId = account?.attributes?.selectedStore, userWaysToShop = account?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) }) }
        }
}
