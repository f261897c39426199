/*
 * Registers the products nested graph under the route "products", starting at the category menu.
 * Route patterns come from a base path plus argument names passed to routeWithQueryString or
 * routeWithMixedArguments. ProductsNavigationEventHandler builds concrete paths with the matching
 * compose helpers, so the base paths and argument names in the two files must stay identical.
 * Every destination renders a route object, passing it the composable's scope and the back stack
 * entry.
 */
package com.caltano.platform.feature.compose.products.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.products.screens.CategoryItemListRoute
import app.products.screens.CategoryMenuRouteContent
import app.products.screens.ProductDetailsRouteContent
import app.products.screens.SearchRoute
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithMixedArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

fun NavGraphBuilder.addProductsNavigation(navigationRouter: BaseNavigationRouter) {
    // Navigating to "products" itself lands on the category menu.
    navigation(
        startDestination = "products/categoryMenu",
        route = "products",
    ) {
        composable("products/categoryMenu") {
            CategoryMenuRouteContent(navigationRouter)(this, it)
        }
        
        // Both arguments are strings, given in the same order the handler supplies them.
        composable(
            ProductsDestinations.CategoryItemList.routeWithQueryString(
                "products/categoryItemList",
                "categoryId", "categoryName",
            ),
            arguments = listOf(
                navArgument("categoryId") { type = NavType.StringType },
                navArgument("categoryName") { type = NavType.StringType },
            ),
        ) {
            // This destination and search call invoke with currentComposer and 0 explicitly, while
            // the other destinations invoke the route object directly.
            CategoryItemListRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        
        // productId and storeLocatorEnabled are required path values, in the same order the
        // handler passes them. briveTecPageId is the only optional key declared.
        composable(
            ProductsDestinations.ProductDetails.routeWithMixedArguments(
                "products/details",
                listOf("productId", "storeLocatorEnabled"),
                listOf("briveTecPageId"),
            ),
            arguments = listOf(
                navArgument("productId") { type = NavType.StringType },
                navArgument("briveTecPageId") {
                    // nullable lets a details path without briveTecPageId still match this
                    // destination.
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("storeLocatorEnabled") { type = NavType.BoolType },
            ),
        ) {
            ProductDetailsRouteContent(navigationRouter)(this, it)
        }
        
        // The single query argument is filled from ProductsScreen.ProductSearch.query by the
        // handler.
        composable(
            ProductsDestinations.ProductSearch.routeWithQueryString(
                "products/productSearch",
                "query",
            ),
            arguments = listOf(navArgument("query") { type = NavType.StringType }),
        ) {
            SearchRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}
