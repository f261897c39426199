/*
 * Watches the shopper account and, when shouldRefreshData says so, refetches data without
 * pull-to-refresh before storing the new account in model state.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.ShopperAccountUpdater
import com.caltano.platform.ui.loyalty.common.shouldRefreshData
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DefaultCouponsListViewModel.observeShopperAccount() {
    shopperAccountInteractor.shopperAccountState.collectLatest { shopperAccount ->
        if (shouldRefreshData(
                currentShopperAccount = shopperAccount,
                cachedShopperAccount = modelState.shopperAccount,
                forceRefresh = modelState.shouldRefreshOnActive
            )
        ) {
            fetchData(isPullToRefresh = false)
        }
        // Stored only after the check, so shouldRefreshData compares against the previously cached
        // account.
        updateState(ShopperAccountUpdater(shopperAccount, 0) as CouponsListModelState.() -> CouponsListModelState)
    }
}
