/*
 * Model state for the shopping-list search screen, which holds the framework's common state and
 * children view state alongside the search query text.
 */
package com.caltano.platform.ui.shoppinglist.search

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class ShoppingListSearchScreenModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val searchQuery: String,
) : CompositeStateCommon {

    /**
     * Swaps only the two framework-owned parts, so searchQuery survives every common-state update.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): ShoppingListSearchScreenModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
