/*
 * Navigation destinations of the products section: each case passes its own name, while all share
 * the route "products", so they differ only by name.
 */
package com.caltano.platform.feature.compose.products.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class ProductsDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "products"

    public data object CategoryItemList : ProductsDestinations("products/categoryItemList")

    public data object ProductDetails : ProductsDestinations("products/details")

    public data object ProductSearch : ProductsDestinations("products/productSearch")
}
