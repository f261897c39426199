/*
 * Banner list destinations all share the bannerlist route. Each name appends its own segment, as
 * in bannerlist/list and bannerlist/webview.
 */
package com.caltano.platform.compose.bannerlist.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class BannerListDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "bannerlist"

    public data object List : BannerListDestinations("bannerlist/list")

    public data object WebView : BannerListDestinations("bannerlist/webview")
}
