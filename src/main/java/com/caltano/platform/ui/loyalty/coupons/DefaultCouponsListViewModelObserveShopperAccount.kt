package com.caltano.platform.ui.loyalty.coupons

import app.coupons.ShopperAccountUpdater
import com.caltano.platform.ui.loyalty.common.shouldRefreshData
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DefaultCouponsListViewModel.observeShopperAccount() {
    shopperAccountInteractor.accountFlow.collectLatest { shopperAccount ->
        if (shouldRefreshData(
                newAccount = shopperAccount,
                accountHolder = modelState.shopperAccount,
                refreshOnActive = refreshOnActive
            )
        ) {
            // This check reads the account still held in modelState, and updateState below
            // replaces it, so the check must run first.
            fetchData()
        }
        updateState(ShopperAccountUpdater(shopperAccount, 0))
    }
}
