/*
 * This single shared object supplies the product carousel's initial model state.
 */
package com.caltano.platform.feature.products.presentation.productcarousel

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * The carousel starts with no UPCs and no products.
 */
public object ProductCarouselModelStateFactory : ModelStateFactory<ProductCarouselModelState> {
    /**
     * Both lists start empty, so the carousel has nothing to show until its UPCs and products are
     * filled in.
     */
    override fun initialModelState(): ProductCarouselModelState =
        ProductCarouselModelState(productsUpcs = emptyList(), products = emptyList(), commonState = CommonState())
}
