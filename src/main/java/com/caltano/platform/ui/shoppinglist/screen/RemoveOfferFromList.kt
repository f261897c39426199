package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId

/**
 * Extension function to remove an offer from the offers list by offer ID.
 * Looks up the offer's shopping list item ID and deletes that item if one exists.
 */
internal fun DefaultShoppingListViewModel.removeOfferFromList(offerId: String) {
    // Returns at once; lookup and delete run inside the launched coroutine.
    launchActive {
        val itemId = shoppingListInteractor.getOfferShoppingListItemId(offerId)
        // A null id means no matching item, so nothing is deleted.
        if (itemId != null) {
            shoppingListInteractor.delete(ShoppingListId.OFFERS, itemId)
        }
    }
}
