/*
 * Holds the render state for the active shopping list: shared common view state plus an optional
 * editable list state.
 */
package com.caltano.platform.ui.shoppinglist.components.activeshoppinglist

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState

/**
 * The editable list state is nullable, so the list part may be absent.
 */
public data class ActiveShoppingListViewState(
    override val commonViewState: CommonViewState,
    val editableListViewState: SwiftlyEditableListViewState.ShoppingList?,
) : ViewStateCommon<ActiveShoppingListViewState>
