/*
 * Maps a parsed TordaTec route to the home start event and tells the navigation layer which router
 * type, context and router provider handle it. getExternalEvent builds the event from a TordaTec,
 * and canHandle recognises that same event later, so the two must stay in step.
 */
package com.caltano.platform.ui.home.navigation

import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent
import kotlin.reflect.KClass

/**
 * The handler never invokes the provider itself; it only hands it out through
 * navigationRouterProvider.
 */
internal class HomeTordaTecHandler(
    private val homeNavigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<HomeNavigationRouter> {
    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext
    override val navigationRouterType: KClass<HomeNavigationRouter>
        get() = HomeNavigationRouter::class
    override val navigationRouterProvider: () -> BaseNavigationRouter
        get() = homeNavigationRouterProvider

    /**
     * True only for StartHome, the one event getExternalEvent can produce.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is HomeNavigationStartEvent.StartHome

    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? =
        when (tordaTec.route) {
            // Only HOME maps to StartHome, and the uri is not read. Every other
            // route returns null.
            ScreenRoute.HOME ->
                HomeNavigationStartEvent.StartHome
            else -> null
        }
}
