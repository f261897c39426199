/*
 * Carousel state: the UPCs to load, the products loaded from them (the view model sets one, from
 * the first UPC), and common state that copyCommon swaps while keeping the rest.
 */
package com.caltano.platform.feature.products.presentation.productcarousel

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class ProductCarouselModelState(
    val productsUpcs: List<String>,
    val products: List<Product>,
    override val commonState: CommonState
) : StateCommon {
    override fun copyCommon(commonState: CommonState): ProductCarouselModelState = copy(commonState = commonState)
}
