package com.caltano.platform.feature.order.presentation.navigation

import com.caltano.platform.feature.bannerlist.presentation.navigation.BannerListNavigationRouter
import com.caltano.platform.feature.bannerlist.presentation.navigation.BannerListStartEvent
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import kotlin.reflect.KClass

/**
 * Implementation of [TordaTecHandler] used to handle navigation in the Order context.
 */
class OrderNavigationTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : TordaTecHandler<BannerListNavigationRouter> {

    /**
     * Uses the same test as OrderNavigationContextHandler, so both accept any
     * BannerListStartEvent.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean = externalEvent is BannerListStartEvent

    /**
     * Only ORDERS maps to an event, and every other route yields null. The uri is
     * never read, so nothing from the link reaches the event.
     */
    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? {
        return when (tordaTec.route) {
            ScreenRoute.ORDERS -> {
                BannerListStartEvent(featureId = "", screenId = "")
            }

            else -> null
        }
    }

    /**
     * Shares OrderNavigationContext.INSTANCE with OrderNavigationContextHandler.
     */
    override val navigationContext: NavigationContext
        get() = OrderNavigationContext.INSTANCE

    override val navigationRouterType: KClass<BannerListNavigationRouter>
        get() = BannerListNavigationRouter::class
}
