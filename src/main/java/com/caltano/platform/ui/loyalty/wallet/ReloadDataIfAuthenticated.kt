/*
 * Reloads wallet data only for an authenticated shopper. For any other auth status it does
 * nothing.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo

internal suspend fun DefaultWalletViewModel.reloadDataIfAuthenticated(info: ShopperAccountWithAuthInfo) {
    // The star projection matches Authenticated with any type argument.
    if (info.authStatus is AuthenticationStatus.Authenticated<*>) {
        reloadData()
    }
}
