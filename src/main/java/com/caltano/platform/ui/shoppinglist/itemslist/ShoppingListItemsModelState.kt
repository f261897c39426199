/*
 * Holds the model-side state of the shopping list items section: the shared MVI state and child
 * view state, plus the list id and the hidden and empty flags.
 */
package com.caltano.platform.ui.shoppinglist.itemslist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class ShoppingListItemsModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val shoppingListId: ShoppingListId,
    val isHidden: Boolean,
    val isListEmpty: Boolean,
) : CompositeStateCommon {
    /**
     * Replaces only the two shared fields and keeps shoppingListId, isHidden and isListEmpty from
     * this instance, so shared-state updates leave the section's own values unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState) = copy(commonState = common, childrenViewState = childrenViewState)
}
