/*
 * Carries what the items section renders: the common view state, an optional narrative list view
 * state and whether the section is hidden.
 */
package com.caltano.platform.ui.shoppinglist.itemslist

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState

data class ShoppingListItemsViewState(
    override val commonViewState: CommonViewState,
    val narrativeListViewState: SwiftlyNarrativeListViewState?,
    val isHidden: Boolean,
) : ViewStateCommon<ShoppingListItemsViewState> {

    companion object {
        /**
         * Initial value: a hidden section with no narrative list and a freshly constructed common
         * view state.
         */
        val DEFAULT: ShoppingListItemsViewState = ShoppingListItemsViewState(
            commonViewState = CommonViewState(),
            narrativeListViewState = null,
            isHidden = true,
        )
    }
}
