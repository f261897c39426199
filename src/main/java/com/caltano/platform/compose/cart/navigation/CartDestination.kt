/*
 * The single cart destination's name is the route plus its own segment, which gives cart/cart.
 */
package com.caltano.platform.compose.cart.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Cart destinations under the fixed "cart" route.
 */
public sealed class CartDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "cart"

    public data object Cart : CartDestination("cart/cart")
}
