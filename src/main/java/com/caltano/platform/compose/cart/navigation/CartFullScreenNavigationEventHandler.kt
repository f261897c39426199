/*
 * Routes NavigationEvents whose screen is CartFullScreen.CheckoutScreen into the "cartfullscreen"
 * graph. canHandle accepts only that screen type. handleFullScreen turns the screen's url and
 * title into a query string on the checkout path and navigates there.
 */
package com.caltano.platform.compose.cart.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class CartFullScreenNavigationEventHandler : BaseNavigationEventHandler() {
    /**
     * The check looks at the wrapped screen inside the event's screen entry, not at the entry
     * itself.
     */
    public override fun canHandle(event: NavigationEvent): Boolean =
        event.screen.screen is CartFullScreen.CheckoutScreen

    public override val route: String get() = "cartfullscreen"

    /**
     * Returns true only after issuing navigation for a CheckoutScreen; any other screen returns
     * false and triggers no navigation.
     */
    public override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        val screen = screenEntry.screen
        if (screen is CartFullScreen.CheckoutScreen) {
            // The path and the url and title keys mirror the checkout composable route in
            // CartFullScreenNavigationContextConfig, so the arguments arrive under the names that
            // route declares.
            navController.navigateSafe(
                route = CartFullScreenDestination.CheckoutScreen.composePathWithQueryString(
                    "cartfullscreen/checkout",
                    mutableListOf(Pair("url", screen.url), Pair("title", screen.title)),
                    true,
                ),
            )
            return true
        }
        return false
    }
}
