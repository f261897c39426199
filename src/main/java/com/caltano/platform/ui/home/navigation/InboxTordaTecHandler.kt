/*
 * Maps the INBOX route to the inbox start event and names the router type and provider that handle
 * it. It reports the home navigation context, the same one HomeTordaTecHandler returns, while its
 * router type is InboxNavigationRouter. canHandle accepts exactly the event getExternalEvent
 * returns, so a new route added there needs a matching check here.
 */
package com.caltano.platform.ui.home.navigation

import com.caltano.platform.feature.inbox.presentation.navigation.InboxNavigationRouter
import com.caltano.platform.feature.inbox.presentation.navigation.InboxStartEvent
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import kotlin.reflect.KClass

internal class InboxTordaTecHandler(
    private val inboxNavigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<InboxNavigationRouter> {
    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext
    override val navigationRouterType: KClass<InboxNavigationRouter>
        get() = InboxNavigationRouter::class
    override val navigationRouterProvider: () -> BaseNavigationRouter
        get() = inboxNavigationRouterProvider

    /**
     * Matches StartMessages only, which is the sole event getExternalEvent creates.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is InboxStartEvent.StartMessages

    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? =
        when (tordaTec.route) {
            // Maps INBOX to StartMessages. The uri is
            // ignored, and any other route yields null.
            ScreenRoute.INBOX ->
                InboxStartEvent.StartMessages
            else -> null
        }
}
