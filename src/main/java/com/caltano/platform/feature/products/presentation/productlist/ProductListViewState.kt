/*
 * Describes what the product list screen renders: common view state, an optional vertical product
 * list, and an optional refine drawer of the brand-and-row-toggles kind, either of which may be
 * null.
 */
package com.caltano.platform.feature.products.presentation.productlist

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

data class ProductListViewState(
    override val commonViewState: CommonViewState,
    val productsVerticalListViewState: SwiftlyVerticalListViewState?,
    val refineDrawerViewState: SwiftlyRefineDrawerViewState.BrandAndRowToggles?,
): ViewStateCommon<ProductListViewState>
