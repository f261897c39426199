/*
 * Turns a deep link on the challenge detail route into a start event that opens one challenge's
 * details. getExternalEvent builds the event from the link, canHandle accepts that same event
 * type, and the home navigation context is the one reported for it.
 */
package com.caltano.platform.ui.loyalty.challenges.navigation

import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import kotlin.reflect.KClass

public class ChallengesHomeTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<ChallengesNavigationRouter> {

    override val navigationRouterType: KClass<ChallengesNavigationRouter>
        get() = ChallengesNavigationRouter::class

    /**
     * Only StartDetails qualifies, so a StartList event is not claimed by this handler.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        (externalEvent is ChallengesNavigationStartEvent.StartDetails)

    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? {
        return when (tordaTec.route) {
            ScreenRoute.CHALLENGE_DETAIL_PAGE -> {
                val pathArgument = tordaTec.getPathArgument(uri)
                // Keeps the text before the first slash, so a path argument of "42/info" gives id
                // "42", and one with no slash is used whole.
                ChallengesNavigationStartEvent.StartDetails(pathArgument.split("/").first())
            }
            else -> null
        }
    }

    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext
}
