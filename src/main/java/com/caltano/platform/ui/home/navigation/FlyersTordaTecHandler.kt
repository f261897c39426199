/*
 * Turns the two flyer routes of a routing link into flyer start events, and claims both event
 * types for the flyers router in the home navigation context. getExternalEvent chooses the event
 * by route and reads its arguments from the uri. canHandle accepts exactly the two event classes
 * that getExternalEvent can return. The router type and context properties tell the framework
 * where these events are sent.
 */
package com.caltano.platform.ui.home.navigation

import com.caltano.platform.flyers.presentation.api.FlyersStartEvent.StartFlyersList
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent.StartSwiftlyFlyerScreen
import com.caltano.platform.flyers.presentation.navigation.FlyersNavigationRouter
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.framework.ui.navigation.tordatec.getQueryArgument
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import kotlin.reflect.KClass

internal class FlyersTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<FlyersNavigationRouter> {
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return (
            externalEvent is StartSwiftlyFlyerScreen ||
                externalEvent is StartFlyersList
            )
    }

    override fun getExternalEvent(
        tordaTec: TordaTec,
        uri: String,
    ): ExternalEvent? {
        when (tordaTec.route) {
            com.caltano.platform.framework.config.tordatec.ScreenRoute.WEEKLY_FLEYER_DETAILS -> {
                // Both ids come from named path arguments of the uri and are then passed
                // positionally, flyerId first and storeId second.
                val storeId = tordaTec.getPathArgument(uri, "storeId")
                val flyerId = tordaTec.getPathArgument(uri, "flyerId")
                return StartSwiftlyFlyerScreen(
                    flyerId,
                    storeId,
                )
            }

            // This route reads no store from the link, so storeId is null and the back button is
            // always enabled.
            com.caltano.platform.framework.config.tordatec.ScreenRoute.FLEYER_DETAILS -> {
                // An empty staged-token query value becomes null through ifEmpty, so the list gets
                // no preview token rather than an empty one.
                return StartFlyersList(
                    storeId = null,
                    previewToken = tordaTec.getQueryArgument(uri, "staged-token").ifEmpty { null },
                    backButtonEnabled = true,
                )
            }
            else -> {
                // Other routes give null, so no flyer event is built for them.
                return null
            }
        }
    }

    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext

    override val navigationRouterType: KClass<FlyersNavigationRouter>
        get() = FlyersNavigationRouter::class
}
