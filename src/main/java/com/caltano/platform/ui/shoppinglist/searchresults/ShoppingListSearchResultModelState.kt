/*
 * Holds the search result screen's model data beside its shared state and children view state, so
 * that copyCommon can replace those two while the search fields stay as they are.
 */
package com.caltano.platform.ui.shoppinglist.searchresults

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

internal data class ShoppingListSearchResultModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val writeInItemId: String,
    val searchQuery: String,
    val hProductCardViewStates: List<Any>,
    val canRefresh: Boolean = false,
    val addRowIcon: SemanticIcon,
    val showResults: Boolean,
    val storeId: String?,
    val errorState: SwiftlyEmptyStateViewState?,
) : CompositeStateCommon {
    /**
     * Replaces both shared pieces together; copy keeps every other field unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): Any {
        return copy(
            commonState = common,
            childrenViewState = childrenViewState,
        )
    }
}
