/*
 * Wallet graph destinations: every one reports the fixed "wallet" route and differs only by name,
 * which for ShowBottomNavigationExternalUrl is "wallet/ShowUrl", not the object's own name.
 */
package com.caltano.platform.compose.loyalty.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class WalletDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "wallet"

    public data object ShowBottomNavigationExternalUrl : WalletDestination("wallet/ShowUrl")

    public data object StaticImageView : WalletDestination("wallet/walletStaticImage")

    public data object Wallet : WalletDestination("wallet/wallet")

    public data object WalletAbout : WalletDestination("wallet/walletAbout")
}
