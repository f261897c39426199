package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.framework.mvi.LoadState

internal suspend fun DefaultWalletViewModel.onShopperAccountChanged(info: ShopperAccountWithAuthInfo) {
    // The external event is sent for every emission, even when nothing below changes.
    handleExternalEvent(WalletExternalEvent.DidShopperAccountChange(shopperAccountWithAuthInfo = info))
    val shopperAccount = info.shopperAccount
    val walletState = modelState

    // Same shopper id (two null ids also match) and same auth status count as no change, so no
    // reload happens.
    if (walletState.shopperAccountWithAuth.shopperAccount?.swiftlyShopperId == shopperAccount?.swiftlyShopperId
        && walletState.shopperAccountWithAuth.authStatus == info.authStatus) {
        // When a new shopper account info gets broadcast after updates we need to update our cached "current" value here.
        // However, since it is the same user, we should not reload data.
        if (walletState.shopperAccountWithAuth.shopperAccount != shopperAccount) {
            updateState {
                copy(shopperAccountWithAuth = info)
            }
        }
        return
    }

    // Another shopper or auth status: signal loading, then reload once the state is updated.
    broadcastRewardsDataStateChanged(LoadState.Loading(false))
    // The reload waits until the new info is stored in state.
    updateStateAfter({
        copy(shopperAccountWithAuth = info)
    }) {
        reloadDataIfAuthenticated(info)
    }
}
