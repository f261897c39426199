package com.caltano.platform.compose.cashback.navigation.balance

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations under the fixed cashback route. Each name is the route followed by a path segment.
 */
public sealed class CashbackDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "cashback"

    /**
     * The route is the static "cashback" for every instance, while the name comes from the
     * constructor, "cashback/cashbackBalance" for INSTANCE.
     */
    public data object CashbackBalance : CashbackDestination("cashback/cashbackBalance")
}
