/*
 * Defines the "cartfullscreen" navigation graph, which holds a checkout screen and a web view
 * screen. The order of calls matters. getDestination stores the most recent Checkout event, and
 * the next addNavigation call uses that event's url and title as the checkout route's default
 * arguments. defaultStartEvent returns a copy of the stored event. Because startEvent is mutable
 * and shared across these calls, the graph reflects whichever Checkout event arrived last before
 * it was built.
 */
package com.caltano.platform.compose.cart.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import navdestinations.CartCheckoutDestination
import navdestinations.WebViewDestination
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenNavigationContext
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

internal class CartFullScreenNavigationContextConfig : NavigationContextConfig {
    /**
     * Holds the last Checkout event passed to getDestination. Until one arrives, it holds the
     * placeholder values shown here.
     */
    private var startEvent: CartFullScreenStartEvent.Checkout = CartFullScreenStartEvent.Checkout(
        url = "",
        title = "",
    )

    override val navigationContext: NavigationContext = CartFullScreenNavigationContext.instance

    public override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // The field is read once into a local, so both navArgument defaults come from the same
        // event even if getDestination replaces the field during the build.
        val startEvent = this.startEvent
        navGraphBuilder.navigation(
            startDestination = "cartfullscreen/checkout",
            route = "cartfullscreen",
        ) {
            // The route is the "cartfullscreen/checkout" path with url and title as query keys. It
            // must match the graph's startDestination and the path that
            // CartFullScreenNavigationEventHandler navigates to.
            composable(
                route = CartFullScreenDestination.CheckoutScreen.routeWithQueryString(
                    "cartfullscreen/checkout",
                    "url",
                    "title",
                ),
                arguments = listOf<NamedNavArgument>(
                    navArgument(name = "url") {
                        type = NavType.StringType
                        // The default is the stored event's url. For example, after
                        // getDestination(Checkout(url = "u", title = "t")), opening the route
                        // without a url query gives "u".
                        defaultValue = startEvent.url
                    },
                    navArgument(name = "title") {
                        type = NavType.StringType
                        defaultValue = startEvent.title
                    },
                )
            ) {
                CartCheckoutDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }

            // The web view route declares three query keys. url and title are given no type or
            // default here, and only telemetryActionAttempt is declared as a string.
            composable(
                route = CartFullScreenDestination.WebViewScreen.routeWithQueryString(
                    "cartfullscreen/webview",
                    "url",
                    "title",
                    "telemetryActionAttempt",
                ),
                arguments = listOf<NamedNavArgument>(
                    navArgument(name = "url") { },
                    navArgument(name = "title") { },
                    navArgument(name = "telemetryActionAttempt") {
                        type = NavType.StringType
                    },
                )
            ) {
                WebViewDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
        }
    }

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        // Only a Checkout event is matched. Any other event falls through to null and leaves
        // startEvent as it was.
        when (externalEvent) {
            is CartFullScreenStartEvent.Checkout -> {
                // The event is stored before the destination is returned, so a later addNavigation
                // or defaultStartEvent sees this event's url and title.
                startEvent = externalEvent
                return CartFullScreenDestination.CheckoutScreen
            }
        }
        return null
    }

    override val defaultStartEvent: ExternalEvent
        get() {
            // Returns a new Checkout built from the stored url and title, rather than the stored
            // object itself.
            val startEvent = startEvent
            return CartFullScreenStartEvent.Checkout(
                url = startEvent.url,
                title = startEvent.title,
            )
        }
}
