/*
 * Defines the products feature's navigation destinations as a closed set, each fixing through its
 * constructor the ScreenName it reports as a NavigationScreen. Destinations carry their own
 * arguments, so two destinations are equal when their types and arguments match.
 */
package com.caltano.platform.feature.products.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

/**
 * Because screenName is final, a subclass can set its name only through this constructor argument
 * and cannot override it.
 */
sealed class ProductsScreen(final override val screenName: ScreenName) : NavigationScreen {

    data class CategoryItemList(val categoryId: String, val categoryName: String) : ProductsScreen(ScreenName.ProductCategoryMenu)
    data object ProductCategoryMenu : ProductsScreen(ScreenName.ProductCategoryMenu)

    @Suppress("ConstructorParameterNaming")
    class ProductDetails(
        val productId: String,
        val screenAttributes: Map<String, Any?>,
        val storeLocatorEnabled: Boolean,
    ) : ProductsScreen(ScreenName.ProductDetail) {
        /**
         * Defaults to no extra attributes and the store locator switched on.
         */
        constructor(productId: String) : this(
            productId = productId,
            screenAttributes = emptyMap(),
            storeLocatorEnabled = true,
        )

        // Equality, hashing and text use the order productId, storeLocatorEnabled, screenAttributes.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductDetails) return false
            return productId == other.productId &&
                storeLocatorEnabled == other.storeLocatorEnabled &&
                screenAttributes == other.screenAttributes
        }

        override fun hashCode(): Int {
            var result = productId.hashCode()
            result = result * 31 + storeLocatorEnabled.hashCode()
            // For example, with productId "a" (hash 97), store locator true (hash 1231) and no
            // attributes (hash 0): 97*31+1231 gives 4238, then 4238*31+0 gives 131378.
            return result * 31 + screenAttributes.hashCode()
        }

        override fun toString(): String =
            "ProductDetails(productId=$productId, storeLocatorEnabled=$storeLocatorEnabled, screenAttributes=$screenAttributes)"
    }
    data class ProductSearch(val query: String) : ProductsScreen(ScreenName.SearchResults)
}
