/*
 * Defines the user actions the active shopping list component accepts as intents. Each subtype
 * carries the item id plus any payload its action needs, such as a title or target position.
 */
package com.caltano.platform.ui.shoppinglist.components.activeshoppinglist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.mvi.Intent

public sealed class ActiveShoppingListIntent : Intent {

    public data class OnProductClicked(val productId: String) : ActiveShoppingListIntent()
    public data class OnOfferClicked(val offer: ShoppingListItem.Offer) : ActiveShoppingListIntent()
    /**
     * As a data object, it has no payload, and every use refers to one equal instance.
     */
    public data object OnExpandedToggled : ActiveShoppingListIntent()
    public data class OnItemDeleted(val itemId: String) : ActiveShoppingListIntent()
    /**
     * Position is an unchecked Int here, so any range rules are up to the code that handles this
     * intent.
     */
    public data class OnItemMoved(val itemId: String, val position: Int) : ActiveShoppingListIntent()
    public data class OnMarkedAsChecked(val itemId: String) : ActiveShoppingListIntent()
    public data class OnItemEdited(val itemId: String, val title: String) : ActiveShoppingListIntent()
    /**
     * Carries the same two fields as ActiveShoppingListExternalEvent.DidClickFindItem.
     */
    public data class OnFindItemPressed(val itemId: String, val title: String) : ActiveShoppingListIntent()
}
