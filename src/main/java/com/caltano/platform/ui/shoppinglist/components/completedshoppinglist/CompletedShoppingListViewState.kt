/*
 * Holds a serializable view state that pairs the shared common state with an optional editable
 * shopping-list state.
 */
package com.caltano.platform.ui.shoppinglist.components.completedshoppinglist

import kotlinx.serialization.Contextual
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import kotlinx.serialization.Serializable

/**
 * Serializing needs a contextual serializer registered for CommonViewState; both fields have
 * defaults, so the no-argument constructor yields an empty state with no list.
 */
@Serializable
data class CompletedShoppingListViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    val editableListViewState: SwiftlyEditableListViewState.ShoppingList? = null
) : ViewStateCommon<CompletedShoppingListViewState>
