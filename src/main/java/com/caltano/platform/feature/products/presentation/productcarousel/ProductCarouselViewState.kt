/*
 * What the carousel displays: its products, a store-selected flag and common view state. The
 * carousel view model never sets the flag, so it stays false.
 */
package com.caltano.platform.feature.products.presentation.productcarousel

import com.caltano.platform.feature.products.presentation.model.DisplayedProduct
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon

public data class ProductCarouselViewState(
    public val products: ArrayList<DisplayedProduct>,
    public val isStoreSelected: Boolean = false,
    override val commonViewState: CommonViewState
) : ViewStateCommon<ProductCarouselViewState>
