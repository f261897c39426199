/*
 * Routes NavigationEvents whose screen is any CartScreen to the cart graph, but handleFullScreen
 * navigates only for CartScreen.Cart and sends it to the "cart/cart" route.
 */
package com.caltano.platform.compose.cart.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.cart.presentation.navigation.CartScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class CartNavigationEventHandler : BaseNavigationEventHandler() {
    /**
     * This accepts every CartScreen subtype, including ones that handleFullScreen does not handle.
     */
    public override fun canHandle(event: NavigationEvent): Boolean =
        event.screen.screen is CartScreen

    public override val route: String get() = "cart"

    public override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        // Only CartScreen.Cart navigates and returns true. Other screens fall through to false
        // without navigating.
        when(screenEntry.screen) {
            is CartScreen.Cart -> {
                navController.navigateSafe(
                    route = "cart/cart"
                )
                return true
            }
        }
        return false
    }
}
