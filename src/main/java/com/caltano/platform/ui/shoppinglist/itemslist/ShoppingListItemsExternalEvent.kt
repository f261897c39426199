/*
 * Click events the items screen emits outward, each copying the fields of the matching active-list
 * child event.
 */
package com.caltano.platform.ui.shoppinglist.itemslist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ShoppingListItemsExternalEvent : ExternalEvent {
    data class DidClickProduct(val productId: String) : ShoppingListItemsExternalEvent()
    data class DidClickOffer(val offer: ShoppingListItem.Offer) : ShoppingListItemsExternalEvent()
    /**
     * Carries both the item id and its title from the active-list event.
     */
    data class DidClickFindItem(
        val itemId: String,
        val title: String,
    ) : ShoppingListItemsExternalEvent()
}
