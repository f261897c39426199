/*
 * Copies each emitted shopper account state into state, suspending until the flow ends or the
 * caller is cancelled.
 */
package com.caltano.platform.ui.loyalty.rebates

import kotlinx.coroutines.flow.collectLatest

public suspend fun DefaultRebatesListViewModel.collectShopperAccount() {
    shopperAccountInteractor.shopperAccountState.collectLatest { shopperAccountState ->
        updateState { copy(shopperAccount = shopperAccountState) }
    }
}
