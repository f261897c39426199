/*
 * Defines the events this component emits outward; each subtype carries only the identifiers or
 * data needed, such as a product id or offer.
 */
package com.caltano.platform.ui.shoppinglist.components.activeshoppinglist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class ActiveShoppingListExternalEvent : ExternalEvent {
    public data class DidClickProduct(val productId: String) : ActiveShoppingListExternalEvent()
    public data class DidClickOffer(val offer: ShoppingListItem.Offer) : ActiveShoppingListExternalEvent()
    /**
     * Carries both the item id and its title.
     */
    public data class DidClickFindItem(val itemId: String, val title: String) : ActiveShoppingListExternalEvent()
}
