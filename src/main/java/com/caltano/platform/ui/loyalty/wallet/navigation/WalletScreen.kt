/*
 * Defines the wallet's navigation destinations as a closed set of screens. All of them report the
 * same loyalty-home screen name, because the getter is final in the base class and subclasses
 * cannot change it.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation

import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

internal sealed class WalletScreen : NavigationScreen {
    final override val screenName: ScreenName get() = ScreenName.LoyaltyHome

    data object Wallet : WalletScreen()
    data object WalletAbout : WalletScreen()

    sealed class AllRewards : WalletScreen()

    data class ShowBottomNavigationExternalUrl(
        val title: String,
        val url: String
    ) : WalletScreen()

    /**
     * The header defaults to AUTHORIZATION unless the caller passes another type.
     */
    data class StaticImageWebview(
        val url: String,
        val title: String,
        val header: WebViewHeaderType = WebViewHeaderType.AUTHORIZATION,
    ) : WalletScreen()
}
