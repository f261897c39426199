/*
 * Turns TordaTec links into coupon navigation events and reports which events this handler
 * accepts. getExternalEvent maps a link's route to a StartCouponCategory or StartRebateDetails
 * event, or returns null for any route it does not cover. canHandle accepts exactly those two
 * event types. The handler also exposes the home navigation context, CouponNavigationRouter as its
 * router type, and the router provider passed to the constructor.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.coupon

import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartCouponCategory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartRebateDetails
import com.caltano.platform.framework.config.tordatec.DeepLink
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.config.tordatec.WebLink
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import kotlin.reflect.KClass

internal class CouponHomeTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : TordaTecHandler<CouponNavigationRouter> {
    /**
     * Free-item and buy-get links also produce StartCouponCategory, so this two-type check covers
     * every event getExternalEvent can return.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return when (externalEvent) {
            is StartCouponCategory,
            is StartRebateDetails -> true
            else -> false
        }
    }

    override val navigationContext: NavigationContext get() = HomeNavigationContext.homeNavigationContext
    override val navigationRouterType: KClass<CouponNavigationRouter> get() = CouponNavigationRouter::class

    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? {
        return when (tordaTec.route) {
            // The category id is read from the "categoryId" path argument, and empty categories
            // are forced to show.
            ScreenRoute.COUPON_CATEGORY -> StartCouponCategory(
                categoryId = tordaTec.getPathArgument(uri, "categoryId"),
                overrideHideEmptyCategory = true
            )
            ScreenRoute.REBATE_DETAILS -> {
                // The deal id is the first segment of the path argument
                val dealId = tordaTec.getPathArgument(uri).split("/").first()
                // A path argument of "123/extra" splits into ["123", "extra"], so dealId is "123".
                // With no slash, the whole argument is used.
                StartRebateDetails(dealId)
            }
            // With no category id, empty-category hiding is left in effect.
            ScreenRoute.FREE_ITEM -> StartCouponCategory(categoryId = null, overrideHideEmptyCategory = false)

            // Rebuild the link as a coupon category link of the same kind and handle that instead
            ScreenRoute.BUY_GET_COUPON_CATEGORY -> {
                // Any TordaTec that is neither a DeepLink nor a WebLink throws
                // IllegalStateException here.
                val newLink = when (tordaTec) {
                    is DeepLink -> DeepLink(ScreenRoute.COUPON_CATEGORY, tordaTec.scheme)
                    is WebLink -> WebLink(ScreenRoute.COUPON_CATEGORY, tordaTec.scheme, tordaTec.host)
                    else -> error("Unsupported routing link type")
                }

                // The rebuilt link's route is COUPON_CATEGORY, so this recursion ends after one
                // step. It reuses the original uri, so categoryId is read from that uri.
                getExternalEvent(newLink, uri)
            }

            else -> null
        }
    }
}
