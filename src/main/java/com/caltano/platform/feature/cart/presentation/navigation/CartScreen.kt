/*
 * The cart's navigation screens; every subclass reports ScreenName.Cart through the shared getter,
 * and Cart is the one screen.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class CartScreen : NavigationScreen {
    override val screenName: ScreenName
        get() = ScreenName.Cart

    public data object Cart : CartScreen()
}
