/*
 * Maps a parsed TordaTec route and its uri to a ProductsNavigationStartEvent, and tells the
 * navigation framework that these events belong to ProductsNavigationRouter within the home
 * navigation context. canHandle claims the events, getExternalEvent builds them, and the two
 * properties name the router type and context.
 */
package com.caltano.platform.feature.products.presentation.navigation

import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.framework.ui.navigation.tordatec.getQueryArgument
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext

class ProductsTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<ProductsNavigationRouter> {
    /**
     * Accepts any ProductsNavigationStartEvent, including kinds getExternalEvent never builds,
     * such as StartCategoryMenu and StartTopCategory.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return externalEvent is ProductsNavigationStartEvent
    }

    /**
     * Returns null for any route ordinal other than the three below.
     */
    override fun getExternalEvent(
        tordaTec: TordaTec,
        uri: String,
    ): ExternalEvent? {
        // Route ordinals: 20 product details, 19 category item list, 24 product search
        return when (tordaTec.route.ordinal) {
            20 ->
                ProductsNavigationStartEvent.StartProductDetails(
                    productId = tordaTec.getPathArgument(uri),
                )
            // The uri yields only the category id, so the name is empty and the list pushed
            // through showCategoryItemList gets an empty title.
            19 ->
                ProductsNavigationStartEvent.StartCategoryItemList(
                    categoryId = tordaTec.getPathArgument(uri),
                    categoryName = "",
                )
            // The search text is read from the "q" query parameter.
            24 ->
                ProductsNavigationStartEvent.StartProductsSearch(
                    query = tordaTec.getQueryArgument(uri, "q"),
                )
            else -> null
        }
    }

    override val navigationContext: NavigationContext
        get() = HomeNavigationContext.homeNavigationContext
    override val navigationRouterType
        get() = ProductsNavigationRouter::class
}
