/*
 * Maps coupon screen requests onto the graph registered by addCouponNavigation. canHandle claims
 * any CouponScreen event. handleFullScreen checks that coupons are enabled, then builds the route
 * for the subtype and passes it to navigateSafe. List screens go to fixed routes, and the category
 * screen uses query arguments. The two detail screens pass their ids and store locator flag as
 * path values, with the screen attributes as query values. The method returns true after
 * navigating, and false when coupons are disabled or the subtype is not matched.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon

import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composeWithMixedArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.config.CouponsConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.CouponScreen

class CouponNavigationEventHandler(
    private val couponsConfigurationProvider: () -> CouponsConfiguration
) : BaseNavigationEventHandler() {

    override val route: String = "coupon"

    override fun canHandle(event: NavigationEvent): Boolean {
        return event.screen.screen is CouponScreen
    }

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController
    ): Boolean {
        val config = couponsConfigurationProvider()
        // Checked before the subtype, so while coupons are disabled no coupon screen is navigated
        // to and the event is reported as unhandled.
        if (!config.couponsEnabled) return false

        when (screenEntry.screen) {
            is CouponScreen.Menu -> navController.navigateSafe("coupon/menu")

            is CouponScreen.ClippedCoupons -> navController.navigateSafe("coupon/clippedCoupons")

            is CouponScreen.RedeemedCoupons -> navController.navigateSafe("coupon/redeemedCoupons")

            is CouponScreen.CouponCategory -> {
                val couponCategory = screenEntry.screen
                navController.navigateSafe(
                    CouponDestination.CouponCategory.composePathWithQueryString(
                        "coupon/couponCategory",
                        listOfNotNull(
                            couponCategory.selectedCategoryId?.let { "ARG_CATEGORY_ID" to it },
                            "ARG_OVERRIDE_HIDE_EMPTY" to couponCategory.overrideHideEmptyCategory
                        ),
                        false
                    )
                )
            }

            is CouponScreen.CouponDetails -> {
                val couponDetails = screenEntry.screen

                // The array values must follow the order in which the graph lists the path
                // arguments: coupon id first, then storeLocatorEnabled as "true" or "false". The
                // screenAttributes pairs supply the query values.
                navController.navigateSafe(
                    CouponDestination.CouponDetails.composeWithMixedArguments(
                        "coupon/couponDetails",
                        couponDetails.screenAttributes.toList(),
                        arrayOf(
                            couponDetails.couponId,
                            couponDetails.storeLocatorEnabled.toString()
                        ),
                        false
                    )
                )
            }

            is CouponScreen.CashBackDetails -> {
                val cashBackDetails = screenEntry.screen

                // screenAttributes may be null here; missing attributes become an empty list, so
                // only the path values are sent. rebateId takes the ARG_COUPON_ID slot.
                navController.navigateSafe(
                    CouponDestination.CashbackDetails.composeWithMixedArguments(
                        "coupon/cashbackDetails",
                        cashBackDetails.screenAttributes?.toList() ?: emptyList(),
                        arrayOf(
                            cashBackDetails.rebateId,
                            cashBackDetails.storeLocatorEnabled.toString()
                        ),
                        false
                    )
                )
            }

            else -> return false
        }
        return true
    }
}
