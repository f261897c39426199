/*
 * Maps a routing link whose route is the brand page onto a StartBriveTecPage event, and claims
 * that event type so it reaches the brand page router inside the home navigation context.
 * getExternalEvent builds the event from the link and canHandle recognizes it afterwards. The two
 * type properties tell the framework which context and router class receive it.
 */
package com.caltano.platform.ui.home.navigation

import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.ui.brandlandingpage.presentation.navigation.BriveTecPageNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.navigation.BriveTecPageStartEvent.StartBriveTecPage
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import kotlin.reflect.KClass

/**
 * Turns brand page routing links into a brand landing page start event, routed through the
 * home navigation context.
 */
internal class BriveTecPageTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<BriveTecPageNavigationRouter> {

    /**
     * Accepts only the event class that getExternalEvent returns, so every event built here is
     * also claimed here.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return (externalEvent is StartBriveTecPage)
    }

    override fun getExternalEvent(
        tordaTec: TordaTec,
        uri: String,
    ): ExternalEvent? {
        return when (tordaTec.route) {
            ScreenRoute.BRAND_PAGE -> {
                // Uses the single-argument form of getPathArgument on the uri to fill the event.
                StartBriveTecPage(tordaTec.getPathArgument(uri))
            }
            else -> {
                // Any other route yields null, meaning this handler builds no event for that link.
                null
            }
        }
    }

    /**
     * This is the same shared home context object that the other home handlers return.
     */
    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext

    override val navigationRouterType: KClass<BriveTecPageNavigationRouter>
        get() = BriveTecPageNavigationRouter::class
}
