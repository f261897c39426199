/*
 * Turns incoming deep links into auth navigation events. getExternalEvent maps a parsed TordaTec
 * route to a MagicLinkNavigationStartEvent, and canHandle accepts only that event type, so this
 * handler claims only the events it produces. The router for those events is obtained lazily
 * through navigationRouterProvider, and navigationRouterType declares it to be an
 * AuthNavigationRouter.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getQueryArgument
import kotlin.reflect.KClass

public class AuthTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : TordaTecHandler<AuthNavigationRouter> {
    override val navigationRouterType: KClass<AuthNavigationRouter> = AuthNavigationRouter::class
    override val navigationContext: NavigationContext = AuthNavigationContext

    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is MagicLinkNavigationStartEvent

    /**
     * Only SIGN_IN yields an event, carrying the "link" query argument of the uri.
     * Every other route returns null, so this handler gives no event for it.
     */
    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? {
        when (tordaTec.route) {
            ScreenRoute.SIGN_IN -> {
                // The link is read from the raw uri string rather than from the route, and is
                // handed to the event unchanged.
                val magicLink = tordaTec.getQueryArgument(uri, "link")
                return MagicLinkNavigationStartEvent(magicLink)
            }
            else -> return null
        }
    }
}
