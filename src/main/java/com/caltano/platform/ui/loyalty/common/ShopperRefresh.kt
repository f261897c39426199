package com.caltano.platform.ui.loyalty.common

import com.caltano.platform.domain.auth.model.ShopperAccount

/**
 * Compares current shopper account and a previously cached shopper account.
 * Returns true when the selected store or the shopper id differs, unless forceRefresh is set.
 */
fun shouldRefreshData(
    currentShopperAccount: ShopperAccount?,
    cachedShopperAccount: ShopperAccount?,
    forceRefresh: Boolean,
): Boolean {
    // Null-safe comparison: two null accounts count as equal, while a null account against a
    // non-null one counts as a change.
    if (!forceRefresh && (
            currentShopperAccount?.attributes?.selectedStore != cachedShopperAccount?.attributes?.selectedStore
                || currentShopperAccount?.swiftlyShopperId != cachedShopperAccount?.swiftlyShopperId
            )
    ) {
        return true
    }
    return false
}
