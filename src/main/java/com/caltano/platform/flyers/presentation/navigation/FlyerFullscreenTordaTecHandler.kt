/*
 * Turns deep links for flyer routes into start events for the fullscreen flyer context, and
 * reports which events that context accepts. getExternalEvent picks the fields by route, reading
 * each one from the uri as a named path argument. Flyer details and tap-offer links keep a tap
 * target, coupon links keep a coupon id instead, and any other route yields null. canHandle
 * accepts only FlyerFullscreenStartEvent, which is the one event type getExternalEvent produces.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import kotlin.reflect.KClass

internal class FlyerFullscreenTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<FlyerFullscreenNavigationRouter> {
    override val navigationContext: NavigationContext = FlyerFullscreenNavigationContext
    /**
     * These two fields tie the handler to the fullscreen flyer context and its router class, while
     * the router instance itself comes from the injected provider.
     */
    override val navigationRouterType: KClass<FlyerFullscreenNavigationRouter> = FlyerFullscreenNavigationRouter::class

    override fun getExternalEvent(
        tordaTec: TordaTec,
        uri: String,
    ): ExternalEvent? {
        // Links carry 1-based page numbers; the screen uses a 0-based index
        return when (tordaTec.route) {
            ScreenRoute.FLYER_DETAILS, ScreenRoute.FLYER_TAP_OFFER -> {
                // Page example: a flyerPage of "3" gives pageIndex 2, and a missing or non-numeric
                // flyerPage makes toIntOrNull return null, so the page falls back to 0. isDeeplink
                // is true in both branches, so the event is marked as coming from a link.
                FullscreenFlyerStartEvent.FlyerFullscreenStartEvent(
                    storeId = tordaTec.getPathArgument(uri, "storeId"),
                    pageIndex = tordaTec.getPathArgument(uri, "flyerPage").toIntOrNull()?.minus(1)
                        ?: 0,
                    flyerId = tordaTec.getPathArgument(uri, "flyerId"),
                    isDeeplink = true,
                    couponId = null,
                    tapTargetId = tordaTec.getPathArgument(uri, "tapTargetId"),
                )
            }

            // Coupon links fill couponId and leave tapTargetId null, the reverse of the details
            // and tap-offer branch; storeId, flyerId and the page are read the same way.
            ScreenRoute.FLYER_TAP_COUPON -> {
                FullscreenFlyerStartEvent.FlyerFullscreenStartEvent(
                    storeId = tordaTec.getPathArgument(uri, "storeId"),
                    pageIndex = tordaTec.getPathArgument(uri, "flyerPage").toIntOrNull()?.minus(1)
                        ?: 0,
                    flyerId = tordaTec.getPathArgument(uri, "flyerId"),
                    isDeeplink = true,
                    couponId = tordaTec.getPathArgument(uri, "couponId"),
                    tapTargetId = null,
                )
            }

            else -> null
        }
    }

    /**
     * Matches by type only, so the event's fields are not checked here.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean = externalEvent is FullscreenFlyerStartEvent.FlyerFullscreenStartEvent
}
