/*
 * Connects the home tab to the navigation system. It maps incoming external start events to
 * destinations and builds the tab's navigation graph. getDestination is a single when expression,
 * and any event it does not list yields null. addNavigation declares the "home", "blp" and "inbox"
 * nested graphs inline, then hands the same NavGraphBuilder to each feature's add*Navigation
 * extension so that their graphs join this one. The "home" and "home/home" strings here must match
 * the ones HomeNavigationEventHandler uses, or its navigate call will target a route that was
 * never registered.
 */
package com.caltano.platform.compose.home.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.brivetec.lambdas.BriveTecCouponSubpageRoute
import app.brivetec.lambdas.BriveTecPageRoute
import app.brivetec.lambdas.BriveTecProductSubpageRoute
import app.home.compose.HomeNavigationComposable
import dorriro.MessageDetailsDestination
import dorriro.MessagesDestination
import com.caltano.platform.compose.brandlandingpage.navigation.BriveTecPageDestination
import com.caltano.platform.compose.cashback.navigation.balance.addCashbackNavigation
import com.caltano.platform.compose.lanrarel.navigation.addLanraRelNavigation
import com.caltano.platform.compose.flyers.navigation.FlyersDestination
import com.caltano.platform.compose.flyers.navigation.addFlyersNavigation
import com.caltano.platform.compose.priretix.navigation.addPrireTixNavigation
import com.caltano.platform.compose.inbox.navigation.InboxDestination
import com.caltano.platform.compose.loyalty.navigation.challenges.addChallengesNavigation
import com.caltano.platform.compose.loyalty.navigation.coupon.CouponDestination
import com.caltano.platform.compose.loyalty.navigation.coupon.addCouponNavigation
import com.caltano.platform.compose.shoppinglist.navigation.addShoppingListNavigation
import com.caltano.platform.feature.compose.products.navigation.ProductsDestinations
import com.caltano.platform.feature.compose.products.navigation.addProductsNavigation
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.feature.routinglinktool.compose.navigation.addTordaTecToolNavigation
import com.caltano.platform.feature.webview.compose.navigation.addWebViewNavigation
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithMixedArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.scan.ui.compose.navigation.addScanNavigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.brandlandingpage.presentation.navigation.BriveTecPageStartEvent
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent
import com.caltano.platform.ui.tabnavigation.TabConfig

/**
 * Tab navigation context for TabConfig.HOME, holding both the event-to-destination lookup and the
 * graph registration for that tab.
 */
class HomeNavigationContextConfig : TabNavigationContextConfig {
    override val tabConfig: TabConfig = TabConfig.HOME
    /**
     * Same string as the nested graph route declared in addNavigation and as
     * HomeNavigationEventHandler.route; change all three together.
     */
    override val route: String = "home"

    /**
     * Resolves an external event to a destination in this tab, giving null for any event type not
     * listed, for example events that belong to other tabs.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        return when (externalEvent) {
            // StartHome is matched by equality, not by an is check, so it is a single value; the
            // other branches match on event type and ignore the event's fields.
            HomeNavigationStartEvent.StartHome -> HomeDestinations.Home
            is CouponNavigationStartEvent.StartCouponCategory -> CouponDestination.CouponCategory
            is BriveTecPageStartEvent.StartBriveTecPage -> BriveTecPageDestination.BriveTecPageScreen
            is ProductsNavigationStartEvent.StartCategoryItemList -> ProductsDestinations.CategoryItemList
            is ProductsNavigationStartEvent.StartProductDetails -> ProductsDestinations.ProductDetails
            is ProductsNavigationStartEvent.StartProductsSearch -> ProductsDestinations.ProductSearch
            is FlyersStartEvent.StartSwiftlyFlyerScreen -> FlyersDestination.SwiftlyFlyerScreen
            is FlyersStartEvent.StartFlyersList -> FlyersDestination.FlyersList
            else -> null
        }
    }

    /**
     * Resolves through getDestination to HomeDestinations.Home, so a fresh tab start lands on the
     * home screen.
     */
    override val defaultStartEvent: ExternalEvent = HomeNavigationStartEvent.StartHome

    /**
     * Declares every route reachable from this tab on the given builder, and each route string may
     * be registered only once across all these calls.
     */
    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // Navigating to "home" opens the nested graph at "home/home", the only screen declared
        // inside it.
        navGraphBuilder.navigation(
            route = "home",
            startDestination = "home/home",
        ) {
            // A new HomeNavigationComposable is built each time this content lambda runs, and its
            // invoke is called with the back stack entry inside that scope.
            composable("home/home") { entry -> with(HomeNavigationComposable(navigationRouter)) { invoke(entry) } }
        }

        //BriveTecPage
        navGraphBuilder.navigation(
            route = "blp",
            startDestination = BriveTecPageDestination.BriveTecPageScreen.routeWithPathArguments(
                "blp/screen",
                "internalName"
            )
        ) {
            // The route is built with the same call and arguments as the graph's startDestination
            // above; if the two ever differ, the "blp" graph's start destination no longer matches
            // any of its screens.
            composable(
                route = BriveTecPageDestination.BriveTecPageScreen.routeWithPathArguments(
                    "blp/screen",
                    "internalName"
                ),
                arguments = listOf(
                    navArgument("internalName") {
                        // "internalName" is a path segment, so this screen cannot be reached
                        // without a value for it.
                        type = NavType.StringType
                    }
                )
            ) {
                // Builds the route composable with the router and calls it with the animated
                // content scope and back stack entry.
                BriveTecPageRoute(navigationRouter)(this, it)
            }

            // "idType" is required in the route but has no navArgument entry, so Navigation gives
            // it the default string type. "briveTecPageId" is listed as optional, which allows
            // this subpage to be opened without it.
            composable(
                route = BriveTecPageDestination.BriveTecPageScreen.routeWithMixedArguments(
                    "blp/coupon-subpage",
                    arguments = listOf(
                        "title",
                        "idType",
                        "uriEncodedIds"
                    ),
                    queryStrings = listOf(
                        "briveTecPageId"
                    )
                ),
                arguments = listOf(
                    navArgument("title") {
                        type = NavType.StringType
                    },
                    navArgument("uriEncodedIds") {
                        type = NavType.StringType
                    },
                    navArgument("briveTecPageId") {
                        type = NavType.StringType
                    }
                )
            ) {
                // The subpage reads its title, ids and optional page id from the back stack entry
                // passed here.
                BriveTecCouponSubpageRoute(navigationRouter)(this, it)
            }

            // This is the same argument set as the coupon subpage, but without "idType". Keep the
            // "uriEncodedIds" and "briveTecPageId" names in step with what the route
            // composable reads.
            composable(
                route = BriveTecPageDestination.BriveTecPageScreen.routeWithMixedArguments(
                    "blp/product-subpage",
                    arguments = listOf(
                        "title",
                        "uriEncodedIds"
                    ),
                    queryStrings = listOf(
                        "briveTecPageId"
                    )
                ),
                arguments = listOf(
                    navArgument("title") {
                        type = NavType.StringType
                    },
                    navArgument("uriEncodedIds") {
                        type = NavType.StringType
                    },
                    navArgument("briveTecPageId") {
                        type = NavType.StringType
                    }
                )
            ) {
                // The product subpage is opened the same way as the coupon subpage, with its own
                // route composable.
                BriveTecProductSubpageRoute(navigationRouter)(this, it)
            }
        }

        // Products screens are not declared in this file; they are added through this extension on
        // the shared builder.
        navGraphBuilder.addProductsNavigation(
            navigationRouter = navigationRouter,
        )

        // Scan is the only delegated graph given an explicit start destination from here.
        navGraphBuilder.addScanNavigation(
            navigationRouter = navigationRouter,
            startDestination = "scan/scan"
        )

        navGraphBuilder.addCouponNavigation(
            navigationRouter = navigationRouter,
        )

        navGraphBuilder.addCashbackNavigation(
            navigationRouter = navigationRouter,
        )

        // Flyers screens come only from this call, since this file declares none of the flyer
        // routes it resolves in getDestination.
        navGraphBuilder.addFlyersNavigation(navigationRouter = navigationRouter)

        // Navigating to "inbox" opens the message list first.
        navGraphBuilder.navigation(
            route = "inbox",
            startDestination = "inbox/messages",
        ) {
            composable("inbox/messages") { MessagesDestination(navigationRouter).invoke(this, it, currentComposer, 0) }
            // The message id is a required path argument, and its name must be identical in the
            // route and in navArgument or the value will not be parsed into the entry's arguments.
            composable(
                route = InboxDestination.MessageDetails.routeWithPathArguments(
                    "inbox/messages/details",
                    "ARG_MESSAGE_ID"
                ),
                arguments = listOf(
                    navArgument("ARG_MESSAGE_ID") {
                        type = NavType.StringType
                    }
                ),
            ) {
                // The details destination reads ARG_MESSAGE_ID from the back stack entry it is
                // given.
                MessageDetailsDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
        }

        navGraphBuilder.addChallengesNavigation(navigationRouter)

        navGraphBuilder.addShoppingListNavigation(navigationRouter)

        navGraphBuilder.addTordaTecToolNavigation(
            navigationRouter = navigationRouter
        )

        navGraphBuilder.addLanraRelNavigation(
            navigationRouter = navigationRouter
        )

        // A fresh StartPrireTix event is created each time the graph is built and passed as that
        // feature's start event.
        navGraphBuilder.addPrireTixNavigation(
            navigationRouter = navigationRouter,
            startEvent = PrireTixStartEvent.StartPrireTix(),
        )

        // The web view graph is added with no start event.
        navGraphBuilder.addWebViewNavigation(
            navigationRouter = navigationRouter,
            webViewStartEvent = null,
        )
    }
}
