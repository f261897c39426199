/*
 * Supplies the order tab's navigation as a nested graph holding a banner list start screen and a
 * web view screen. The default start event and the featureId default both read the card list id
 * from the order configuration. That read needs the provider to be an
 * AppConfigurationProviderImpl; any other implementation throws ClassCastException when the config
 * is constructed. getDestination maps banner list start events to the list destination.
 */
package com.caltano.platform.compose.order.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.compose.support.BannerListRoute
import app.compose.support.WebViewRoute
import com.caltano.platform.compose.bannerlist.navigation.BannerListDestinations
import com.caltano.platform.feature.bannerlist.presentation.navigation.BannerListStartEvent
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.tabnavigation.TabConfig

class OrderNavigationContextConfig(
    private val configurationProvider: AppConfigurationProvider,
) : TabNavigationContextConfig {
    override val tabConfig = TabConfig.ORDER

    override val route = "bannerlist"
    /**
     * Evaluated once at construction; its "Order" screen id matches the screenId default below.
     */
    override val defaultStartEvent =
        BannerListStartEvent(
            (configurationProvider as AppConfigurationProviderImpl).orderConfiguration.cardListId,
            "Order",
        )

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // Read on each addNavigation call, so the featureId default holds the value current when
        // the graph is built.
        val cardListId = (configurationProvider as AppConfigurationProviderImpl).orderConfiguration.cardListId

        // Nested banner list graph with the list screen and its web view
        navGraphBuilder.navigation(
            startDestination = "bannerlist/list",
            route = "bannerlist",
        ) {
            // The list screen takes screenId and featureId as arguments. Both have defaults, so
            // "bannerlist/list" can be reached without either.
            composable(
                route = BannerListDestinations.List.routeWithQueryString("bannerlist/list", "screenId", "featureId"),
                arguments = listOf(
                    // The default start event's screen id, so the graph's start route matches
                    // without one, as featureId's default is its card list id.
                    navArgument("screenId") { type = NavType.StringType; defaultValue = "Order" },
                    navArgument("featureId") {
                        type = NavType.StringType
                        defaultValue = cardListId
                    },
                ),
            ) { backStackEntry ->
                BannerListRoute(navigationRouter).invoke(this, backStackEntry, currentComposer, 0)
            }
            // The web view's url has no default and is not nullable, while title is nullable.
            composable(
                route = BannerListDestinations.WebView.routeWithQueryString("bannerlist/webview", "url", "title"),
                arguments = listOf(
                    navArgument("url") { type = NavType.StringType },
                    navArgument("title") {
                        type = NavType.StringType
                        nullable = true
                    },
                ),
            ) { backStackEntry ->
                WebViewRoute(navigationRouter).invoke(this, backStackEntry, currentComposer, 0)
            }
        }
    }

    /**
     * Only BannerListStartEvent maps to a destination; every other event returns null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        when (externalEvent) {
            is BannerListStartEvent -> BannerListDestinations.List
            else -> null
        }
}
