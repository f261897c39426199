/*
 * Turns a wallet screen request into a navigation call. canHandle accepts any event whose screen
 * is a WalletScreen, and handleFullScreen then picks a route string for the specific subtype and
 * passes it to navigateSafe on the given NavController. The plain screens map to fixed routes
 * under the "wallet" prefix. The external-url and static-image screens carry their url and title
 * as query parameters built by composePathWithQueryString. handleFullScreen returns true once it
 * has issued a navigation, and false for any WalletScreen subtype that has no branch, so the
 * caller can tell the event was left unhandled.
 */
package com.caltano.platform.compose.loyalty.navigation

import android.net.Uri
import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletScreen

class WalletNavigationEventHandler() : BaseNavigationEventHandler() {

    /**
     * Matches the prefix of every route string that handleFullScreen builds below.
     */
    override val route: String
        get() = "wallet"

    override fun canHandle(event: NavigationEvent): Boolean {
        return event.screen.screen is WalletScreen
    }

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (screenEntry.screen) {
            is WalletScreen.Wallet -> {
                navController.navigateSafe("wallet/wallet")
            }
            is WalletScreen.WalletAbout -> {
                navController.navigateSafe("wallet/walletAbout")
            }
            is WalletScreen.AllRewards -> {
                navController.navigateSafe("wallet/allRewards")
            }
            is WalletScreen.ShowBottomNavigationExternalUrl -> {
                // The url and title are percent-encoded before they join the query string, so spaces or '&'
                // in them stay part of one value.
                navController.navigateSafe(
                    WalletDestination.ShowBottomNavigationExternalUrl.composePathWithQueryString(
                        "wallet/ShowUrl",
                        listOf(
                            "url" to Uri.encode((
                                    screenEntry.screen
                                    ).url),
                            "title" to Uri.encode(screenEntry.screen.title)
                        ),
                        false
                    )
                )
            }
            is WalletScreen.StaticImageWebview -> {
                // The static image route gets three query arguments: the percent-encoded url, the
                // title, and a header name that is always the fixed text "Authorization".
                navController.navigateSafe(
                    WalletDestination.StaticImageView.composePathWithQueryString(
                        "wallet/walletStaticImage",
                        listOf(
                            "ARG_STATIC_IMAGE_URL" to Uri.encode((
                                    screenEntry.screen
                                    ).url),
                            "ARG_STATIC_IMAGE_TITLE" to (
                                    screenEntry.screen
                                    ).title,
                            "ARG_TOKEN_HEADER" to "Authorization"
                        ),
                        false
                    )
                )
            }
            else -> {
                // Reached for a WalletScreen subtype with no branch above; returning false reports
                // the event as not handled, and no navigation is issued.
                return false
            }
        }
        return true
    }
}
