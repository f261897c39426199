/*
 * Collects shopper account and auth updates for onShopperAccountChanged, and a newer emission
 * cancels a handler that is still running.
 */
package com.caltano.platform.ui.loyalty.wallet

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DefaultWalletViewModel.observeShopperAccount() {
    shopperAccountInteractor.shopperAccountWithAuthState.collectLatest { info ->
        onShopperAccountChanged(info = info)
    }
}
