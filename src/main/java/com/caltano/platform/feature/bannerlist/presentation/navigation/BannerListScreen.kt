/*
 * Defines the two destinations the banner-list router can push, each with its arguments and a
 * default ScreenName: MadeToOrder for BannerList and ExternalUrlEvent for WebView. Callers may
 * override either default.
 */
package com.caltano.platform.feature.bannerlist.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

internal sealed class BannerListScreen : NavigationScreen {

    data class BannerList(
        val featureId: String,
        val screenId: String,
        override val screenName: ScreenName = ScreenName.MadeToOrder,
    ) : BannerListScreen()

    data class WebView(
        val title: String,
        val url: String,
        override val screenName: ScreenName = ScreenName.ExternalUrlEvent,
    ) : BannerListScreen()
}
