/*
 * Turns products navigation events into NavController calls for the routes that ProductsNavigation
 * declares. canHandle accepts an event whose inner screen is a ProductsScreen. handleFullScreen
 * then matches that screen against four variants and builds a concrete path from the same base
 * paths and argument names the graph uses. It returns true once it has navigated, and false for
 * any other screen.
 */
package com.caltano.platform.feature.compose.products.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.products.presentation.navigation.ProductsScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composeWithMixedArguments
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class ProductsNavigationEventHandler : BaseNavigationEventHandler() {

    override fun canHandle(event: NavigationEvent): Boolean {
        // The check is on event.screen.screen, the screen wrapped inside the event's entry, not on
        // the entry itself.
        return event.screen.screen is ProductsScreen
    }

    /**
     * This matches the nested graph route that addProductsNavigation registers.
     */
    override val route: String
        get() = "products"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (val screen = screenEntry.screen) {
            ProductsScreen.ProductCategoryMenu -> {
                navController.navigateSafe("products/categoryMenu")
                return true
            }

            is ProductsScreen.ProductSearch -> {
                val args = listOf("query" to screen.query)
                navController.navigateSafe(
                    ProductsDestinations.ProductSearch.composePathWithQueryString(
                        "products/productSearch",
                        args,
                        false,
                    )
                )
                return true
            }

            is ProductsScreen.CategoryItemList -> {
                // The pairs follow the order of the route declaration, categoryId and then
                // categoryName.
                val args = listOf(
                    "categoryId" to screen.categoryId,
                    "categoryName" to screen.categoryName,
                )
                navController.navigateSafe(
                    ProductsDestinations.CategoryItemList.composePathWithQueryString(
                        "products/categoryItemList",
                        args,
                        true,
                    )
                )
                return true
            }

            is ProductsScreen.ProductDetails -> {
                // Each attribute becomes a key and string pair; for example, an attribute
                // briveTecPageId mapped to 42 becomes "briveTecPageId" to "42".
                val screenAttributes = screen.screenAttributes.map {
                    it.key to it.value.toString()
                }
                // With attributes, productId and storeLocatorEnabled go as positional path values
                // and the pairs go as optional keys. Without attributes, only the two path values
                // are used; for example, productId abc and storeLocatorEnabled true give the path
                // values "abc" and "true".
                navController.navigateSafe(
                    if (screenAttributes.isNotEmpty())
                        ProductsDestinations.ProductDetails.composeWithMixedArguments(
                            "products/details",
                            screenAttributes,
                            arrayOf(screen.productId, screen.storeLocatorEnabled.toString()),
                            false,
                        )
                    else
                        ProductsDestinations.ProductDetails.composePathWithArguments(
                            "products/details",
                            screen.productId,
                            screen.storeLocatorEnabled.toString(),
                        )
                )
                return true
            }

            else -> return false
        }
    }
}
