/*
 * Full-screen cart destinations (checkout and web view) share the cartfullscreen route. Each name
 * adds one segment to that route.
 */
package com.caltano.platform.compose.cart.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class CartFullScreenDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "cartfullscreen"

    public data object CheckoutScreen : CartFullScreenDestination("cartfullscreen/checkout")

    public data object WebViewScreen : CartFullScreenDestination("cartfullscreen/webview")
}
