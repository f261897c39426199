/*
 * Holds the search options screen's model data: the query, whether options show, and the icon used
 * for the add row.
 */
package com.caltano.platform.ui.shoppinglist.searchoptions

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.resources.images.SemanticIcon

internal data class ShoppingListSearchOptionsResultModelState(
    override val commonState: CommonState,
    val searchQuery: String,
    val showOptions: Boolean,
    val addRowIcon: SemanticIcon
) : StateCommon {
    /**
     * Swaps only the shared common state; the query, flag and icon keep their current values.
     */
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}
