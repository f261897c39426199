/*
 * Sends navigation events whose screen is a BannerListScreen to Compose destinations. canHandle
 * filters events by screen type. handleFullScreen then builds a route with a query string from the
 * screen's fields, calls navigateSafe, and reports whether it recognised the screen kind.
 */
package com.caltano.platform.compose.bannerlist.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.bannerlist.presentation.navigation.BannerListScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

/**
 * Handles navigation for BannerList feature screens.
 *
 * @see BannerListDestinations for route definitions
 */
class BannerListNavigationEventHandler : BaseNavigationEventHandler() {
    /**
     * Both destination paths built below begin with this prefix.
     */
    override val route: String get() = "bannerlist"

    /**
     * Only the type of the wrapped screen is checked, not its contents.
     */
    override fun canHandle(event: NavigationEvent): Boolean =
        event.screen.screen is BannerListScreen

    /**
     * Returns true once navigation is requested for a BannerList or WebView screen, whatever
     * navigateSafe does; other screens return false.
     */
    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        val screen = screenEntry.screen
        // For example, a BannerList screen builds from "bannerlist/list" with screenId and
        // featureId pairs, while WebView uses "bannerlist/webview" with url and title and passes
        // true instead of false.
        return when (screen) {
            is BannerListScreen.BannerList -> navController
                .navigateSafe(BannerListDestinations.List.composePathWithQueryString(
                    "bannerlist/list",
                    listOf(
                        "screenId" to screen.screenId,
                        "featureId" to screen.featureId
                    ),
                    false
                ))
                .let { true }
            is BannerListScreen.WebView -> navController
                .navigateSafe(
                    route = BannerListDestinations.WebView.composePathWithQueryString(
                        "bannerlist/webview", listOf(
                            "url" to screen.url,
                            "title" to screen.title
                        ),
                        true
                    )
                )
                .let { true }
            else -> false
        }
    }

}
