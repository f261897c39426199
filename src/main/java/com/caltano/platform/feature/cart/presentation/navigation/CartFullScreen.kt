package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

/**
 * The screens of the cart's full-screen context.
 */
public sealed class CartFullScreen : NavigationScreen {
    /** The checkout web page at [url], titled [title]. */
    public data class CheckoutScreen(
        val url: String,
        val title: String,
        override val screenName: ScreenName = ScreenName.WebView,
    ) : CartFullScreen()
}
