/*
 * Immutable search-screen model holding the query, result flags and counts, per-id search scores,
 * store data and refine-sheet filters beside shared common state; updates go through data-class
 * copy.
 */
package com.caltano.platform.feature.products.presentation.search

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.ViewState

public data class SearchModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val searchQuery: String,
    val resultNotFound: Boolean,
    val productCardViewStates: List<ViewState>,
    val hasCouponResults: Boolean,
    val hasProductResults: Boolean,
    val couponResultQuantity: Int,
    val showResults: Boolean,
    val storeId: String?,
    val isStoreEcommEnabled: Boolean,
    val showRefineSheet: Boolean,
    val flags: List<Flag>,
    val valueFilters: List<ValueFilter>,
    val productSearchScoreById: Map<String, Float>,
    val couponSearchScoreById: Map<String, Float>,
) : CompositeStateCommon {
    /**
     * Swaps only the two shared properties and keeps every search-specific field, so generic code
     * cannot reset the query or results.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): SearchModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
