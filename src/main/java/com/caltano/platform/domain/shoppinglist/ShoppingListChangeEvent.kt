package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

/**
 * A change of the shopping lists' items, for screens that follow the lists without showing them,
 * such as a flyer page marking the offers that are on the list.
 */
sealed class ShoppingListChangeEvent {
    data class DidAddOrUpdate(val item: ShoppingListItem) : ShoppingListChangeEvent()

    data class DidRemove(val item: ShoppingListItem) : ShoppingListChangeEvent()

    data class DidRemoveAllSyncedItems(val isShoppingListCompleted: Boolean) : ShoppingListChangeEvent()

    data object SyncDidStart : ShoppingListChangeEvent()

    data object SyncDidComplete : ShoppingListChangeEvent()

    data object DidRemoveAllItems : ShoppingListChangeEvent()
}
