/*
 * Maps a TordaTec route to the tool's start event and names TordaTecToolNavigationRouter as the
 * router that receives it. getExternalEvent returns LoadTordaTecToolScreen only when the package
 * configuration marks an internal build and the route is ROUTING_LINK_TOOL; any other route, or
 * any non-internal build, gives null. canHandle accepts only that same event, so
 * LoadViewRoutingLinksScreen never passes through this handler.
 */
package com.caltano.platform.feature.routinglinktool.navigation

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import kotlin.reflect.KClass

class TordaTecToolTordaTecHandler(
    private val appConfigurationProvider: AppConfigurationProvider,
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<TordaTecToolNavigationRouter> {
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return externalEvent is TordaTecToolNavigationEvent.LoadTordaTecToolScreen
    }

    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? {
        val packageConfiguration = appConfigurationProvider.packageConfiguration
        // The build check is made before the route is examined, so on a non-internal build even
        // ROUTING_LINK_TOOL yields null.
        return if (packageConfiguration.isInternalBuild) {
            when (tordaTec.route) {
                ScreenRoute.ROUTING_LINK_TOOL -> {
                    TordaTecToolNavigationEvent.LoadTordaTecToolScreen
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Identifies by class which router type should process events produced by this handler.
     */
    override val navigationRouterType: KClass<TordaTecToolNavigationRouter>
        get() = TordaTecToolNavigationRouter::class

    /**
     * Opened within the home context rather than TordaTecToolNavigationContext.
     */
    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext
}
