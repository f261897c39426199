/*
 * Turns flyer-fullscreen screen entries into route strings for the graph that
 * addFlyerFullscreenNavigation registers, and navigates to them. canHandle claims an event by the
 * type of its wrapped screen. handleFullScreen then picks one of three subtypes, encodes that
 * screen's fields with the destination's route helper and calls navigateSafe. The argument keys
 * used here must match the navArgument names declared in that graph, or the values will not reach
 * the destination.
 */
package com.caltano.platform.compose.flyers.navigation

import androidx.navigation.NavController

import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composeWithMixedArguments
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class FlyerFullscreenEventHandler : BaseNavigationEventHandler() {
    /**
     * Matches on the screen's type alone. Which subtype it is gets decided later in
     * handleFullScreen.
     */
    override fun canHandle(event: NavigationEvent): Boolean =
        event.screen.screen is FlyerFullscreenScreen

    /**
     * Resolves to "flyerfullscreen", the route of the nested graph that holds all three
     * destinations handled here.
     */
    override val route: String get() = FLYER_FULLSCREEN_ROUTE

    /**
     * Returns true once navigateSafe has been called for a matched subtype. Returns false when the
     * screen is none of the three branches.
     */
    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (screenEntry.screen) {
            is FlyerFullscreenScreen.FullscreenFlyer -> {
                // e is the smart-cast screen, so the typed fields of FullscreenFlyer can be read
                // below.
                val e = screenEntry.screen
                // The query keys must match the names declared in addFlyerFullscreenNavigation. A
                // null couponId or tapTargetId is left out of the route, so the nullable argument
                // falls back to its declared default.
                navController.navigateSafe(
                    route = FlyerFullscreenDestination.FullscreenFlyer.composePathWithQueryString(
                        FLYER_FULLSCREEN_FULLSCREEN_FLYER_ROUTE,
                        listOfNotNull(
                            "storeId" to e.storeId,
                            "flyerId" to e.flyerId,
                            "pageIndex" to e.pageIndex,
                            e.couponId?.let { "couponId" to it },
                            e.tapTargetId?.let { "tapTargetId" to it },
                        ),
                        false,
                    ),
                )
                return true
            }

            is FlyerFullscreenScreen.ViewAllProducts -> {
                // upcs is flattened into one comma-joined string, because the graph declares it as
                // a single StringType argument. For example, ["111", "222"] becomes "111,222", and
                // an empty list becomes "". storeId is left out when null, so the nullable
                // argument reads as null.
                val e = screenEntry.screen
                navController.navigateSafe(
                    route = FlyerFullscreenDestination.ViewAllProducts.composePathWithQueryString(
                        FLYER_FULLSCREEN_VIEW_ALL_PRODUCTS_ROUTE,
                        listOfNotNull(
                            "upcs" to e.upcs.joinToString(","),
                            e.storeId?.let { "storeId" to it },
                        ),
                        true,
                    ),
                )
                return true
            }

            is FlyerFullscreenScreen.ViewAllCoupons -> {
                val e = screenEntry.screen
                // couponIds is joined the same way, for example ["a", "b"] becomes "a,b". The
                // graph declares it non-nullable with no default, so it is always sent, even as ""
                // for an empty list.
                navController.navigateSafe(
                    route = FlyerFullscreenDestination.ViewAllCoupons.composeWithMixedArguments(
                        FLYER_FULLSCREEN_VIEW_ALL_COUPONS_ROUTE,
                        listOf(
                            "couponIds" to e.couponIds.joinToString(
                                ",",
                            ),
                        ),
                        arrayOf(),
                        true,
                    ),
                )
                return true
            }
        }
        // Reached only when the FlyerFullscreenScreen is not one of the three subtypes handled
        // above.
        return false
    }
}
