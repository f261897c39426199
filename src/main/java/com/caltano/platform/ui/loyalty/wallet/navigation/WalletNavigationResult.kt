/*
 * Results the wallet navigation flow hands back: dismissed or finished.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

sealed class WalletNavigationResult : NavigationRouterResult {
    data object Dismissed : WalletNavigationResult()

    data object Finished : WalletNavigationResult()
}
