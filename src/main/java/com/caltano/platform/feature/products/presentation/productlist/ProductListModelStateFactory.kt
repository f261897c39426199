/*
 * Builds the starting model state for the product list: empty card, flag, filter and attribute
 * collections, a zero product count, no store, and an empty category id. Only the
 * available-at-your-store switch comes from the injected search configuration.
 */
package com.caltano.platform.feature.products.presentation.productlist

import com.caltano.platform.framework.config.SearchConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

class ProductListModelStateFactory(
    private val searchConfiguration: SearchConfiguration,
) : ModelStateFactory<ProductListModelState> {
    /**
     * Each call constructs new CommonState and CommonViewState objects, and only
     * availableAtYourStoreFilterIsEnabled depends on the factory's configuration.
     */
    override fun initialModelState(): ProductListModelState = ProductListModelState(
        commonState = CommonState(),
        childrenViewState = CommonViewState(),
        hProductCardViewStates = emptyList(),
        categoryId = "",
        storeId = null,
        availableAtYourStoreFilterIsEnabled = searchConfiguration.availableAtYourStoreFilterIsEnabled,
        flags = emptyList(),
        valueFilters = emptyList(),
        productsCount = 0,
        screenAttributes = emptyMap(),
    )
}
