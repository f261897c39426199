/*
 * Sealed set of external events that start product navigation flows, each carrying the identifiers
 * its destination needs.
 */
package com.caltano.platform.feature.products.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ProductsNavigationStartEvent : ExternalEvent {
    /**
     * A data object with no parameters, so it has a single instance.
     */
    data object StartCategoryMenu : ProductsNavigationStartEvent()
    data class StartCategoryItemList(
        val categoryId: String,
        val categoryName: String,
    ) : ProductsNavigationStartEvent()

    /**
     * Only productId is required; callers omitting the rest get the store locator enabled and
     * empty screen attributes.
     */
    data class StartProductDetails(
        val productId: String,
        val storeLocatorEnabled: Boolean = true,
        val screenAttributes: Map<String, Any?> = emptyMap(),
    ) : ProductsNavigationStartEvent()

    data class StartTopCategory(
        val categoryId: String,
        val categoryName: String,
    ) : ProductsNavigationStartEvent()

    /**
     * Query has a default, so search can start without one.
     */
    data class StartProductsSearch(val query: String = "") : ProductsNavigationStartEvent()
}
