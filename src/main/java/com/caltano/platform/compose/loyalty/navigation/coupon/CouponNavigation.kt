/*
 * Registers the coupon navigation graph under the route "coupon" with six destinations: three
 * fixed list screens, a category screen taking optional query arguments, and two detail screens
 * that mix path and query arguments. The start destination defaults to the menu, but a caller can
 * pass another route, which has to be one of the routes declared inside this block. Each
 * destination's argument names must match those the coupon event handler passes when it builds the
 * path. The declared types decide how the strings in the path are parsed before the screen reads
 * them.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithMixedArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Suppress("LongMethod")
fun NavGraphBuilder.addCouponNavigation(
    navigationRouter: BaseNavigationRouter,
    startDestination: String = "coupon/menu"
) {
    navigation(
        startDestination = startDestination,
        route = "coupon"
    ) {
        composable(
            route = "coupon/menu"
        ) {
            app.screens.CouponsCategoryMenuScreen(navigationRouter).invoke(this, it, currentComposer, 0)
        }

        composable(
            route = "coupon/clippedCoupons"
        ) {
            app.screens.CouponsClaimedListScreen(navigationRouter).invoke(this, it, currentComposer, 0)
        }

        composable(
            route = "coupon/redeemedCoupons"
        ) {
            app.screens.CouponsRedeemedListScreen(navigationRouter).invoke(this, it, currentComposer, 0)
        }

        composable(
            route =
            CouponDestination.CouponCategory.routeWithQueryString(
                "coupon/couponCategory",
                "ARG_CATEGORY_ID",
                "ARG_OVERRIDE_HIDE_EMPTY",
            ),
            arguments = listOf(
                navArgument("ARG_CATEGORY_ID") {
                    type = NavType.StringType
                    // Left out of the route when no category is picked (free items, an empty
                    // list's browse button): a required argument would match no destination.
                    nullable = true
                },
                navArgument("ARG_OVERRIDE_HIDE_EMPTY") {
                    // Declared as a boolean with a default, so a route without this query value
                    // still matches and the screen reads false.
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        ) {
            app.screens.ComposableScreenLambda(navigationRouter, 0).invoke(this, it, currentComposer, 0)
        }

        // ARG_COUPON_ID and storeLocatorEnabled form the path part of this route, and
        // briveTecPageId forms the query part; the handler supplies the two path values in that
        // order.
        composable(
            route =
            CouponDestination.CouponDetails.routeWithMixedArguments(
                "coupon/couponDetails",
                listOf(
                    "ARG_COUPON_ID",
                    "storeLocatorEnabled"
                ),
                listOf(
                    "briveTecPageId"
                )
            ),
            arguments = listOf(
                navArgument("ARG_COUPON_ID") {
                    type = NavType.StringType
                },
                navArgument("briveTecPageId") {
                    type = NavType.StringType
                    // Nullable because briveTecPageId is a query argument that may be absent
                    // from the screen attributes.
                    nullable = true
                },
                navArgument("storeLocatorEnabled") {
                    // This boolean is required; the handler writes storeLocatorEnabled into the
                    // path with toString(), which gives the "true" or "false" text that BoolType
                    // parses.
                    type = NavType.BoolType
                }
            )
        ) {
            app.screens.CouponAndDeleteScreenLambda(navigationRouter, 0).invoke(this, it, currentComposer, 0)
        }

        // Same argument layout as the coupon details destination; it differs in the path prefix
        // and the screen it shows.
        composable(
            route =
            CouponDestination.CashbackDetails.routeWithMixedArguments(
                "coupon/cashbackDetails",
                listOf(
                    "ARG_COUPON_ID",
                    "storeLocatorEnabled"
                ),
                listOf(
                    "briveTecPageId"
                )
            ),
            arguments = listOf(
                navArgument("ARG_COUPON_ID") {
                    type = NavType.StringType
                },
                navArgument("briveTecPageId") {
                    type = NavType.StringType
                    // Nullable for the same reason as on couponDetails, since briveTecPageId is a
                    // query argument that may be missing.
                    nullable = true
                },
                navArgument("storeLocatorEnabled") {
                    type = NavType.BoolType
                }
            )
        ) {
            app.screens.CouponDetailsScreen(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}
