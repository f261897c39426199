/*
 * Builds the starting model state for the product details screen. Only one value comes from the
 * products configuration; all others are fixed defaults, so no particular product is known yet.
 */
package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.framework.config.ProductsConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * The configuration is read only for productEligibilitiesEnabled, and is read each time a fresh
 * state is built.
 */
class ProductDetailsScreenModelStateFactory(
    val productsConfiguration: ProductsConfiguration
) : ModelStateFactory<ProductDetailsScreenModelState> {
    /**
     * productId starts empty, and product, storeId and ixmeTorViewState start null. Only
     * eligibilitiesSectionEnabled comes from configuration; storeLocatorEnabled always starts as
     * true.
     */
    override fun initialModelState(): ProductDetailsScreenModelState =
        ProductDetailsScreenModelState(
            commonState = CommonState(),
            childrenViewState = CommonViewState(),
            eligibilitiesSectionEnabled = productsConfiguration.productEligibilitiesEnabled,
            storeLocatorEnabled = true,
            productId = "",
            product = null,
            storeId = null,
            screenAttributes = emptyMap(),
            ixmeTorViewState = null
        )
}
