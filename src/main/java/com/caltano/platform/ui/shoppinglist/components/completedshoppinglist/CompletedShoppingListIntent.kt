/*
 * A sealed set of actions for the completed shopping list, so a when over them can be exhaustive.
 */
package com.caltano.platform.ui.shoppinglist.components.completedshoppinglist

import com.caltano.platform.framework.mvi.Intent

sealed class CompletedShoppingListIntent : Intent {
    data object OnExpandedToggled : CompletedShoppingListIntent()
    data class OnUnchecked(val itemId: String) : CompletedShoppingListIntent()
    data class OnItemDeleted(val itemId: String) : CompletedShoppingListIntent()
    /**
     * Nothing here checks position, so any Int is accepted.
     */
    data class OnItemMoved(val itemId: String, val position: Int) : CompletedShoppingListIntent()
}
