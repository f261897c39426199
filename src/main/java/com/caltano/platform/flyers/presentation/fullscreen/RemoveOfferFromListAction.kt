/*
 * Removes an offer from the offers list by looking up the item id stored for the offer id, then
 * deleting that item.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId

internal class RemoveOfferFromListAction(
  private val viewModel: DefaultFullscreenFlyerViewModel,
  private val offerId: String,
) {
  suspend operator fun invoke() {
    val shoppingItemId = viewModel.shoppingListInteractor.getOfferShoppingListItemId(
      lookupKey = offerId,
    )
    // If the lookup returns null, nothing is deleted.
    if (shoppingItemId != null) {
      viewModel.shoppingListInteractor.delete(
        id = ShoppingListId.OFFERS,
        itemId = shoppingItemId,
      )
    }
  }
}
