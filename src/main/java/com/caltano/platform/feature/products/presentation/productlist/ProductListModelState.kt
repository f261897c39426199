/*
 * Holds the full model state of the product list screen: shared common state, child view state,
 * the product card view states, and the category, store, filter flags, value filters and count
 * behind them. Implementing CompositeStateCommon lets generic framework code swap the two shared
 * parts through copyCommon without knowing the other fields.
 */
package com.caltano.platform.feature.products.presentation.productlist

import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

data class ProductListModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val hProductCardViewStates: List<SwiftlyHProductCardViewState>,
    val categoryId: String,
    val storeId: String?,
    val availableAtYourStoreFilterIsEnabled: Boolean,
    val flags: List<Flag>,
    val valueFilters: List<ValueFilter>,
    val productsCount: Int,
    val screenAttributes: Map<String, String>,
): CompositeStateCommon {
    /**
     * Only commonState and childrenViewState are replaced; every list, id, filter and count keeps
     * its current value.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): ProductListModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
