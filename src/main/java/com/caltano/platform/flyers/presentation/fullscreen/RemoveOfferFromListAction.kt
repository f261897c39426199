package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId

internal class RemoveOfferFromListAction(
  private val viewModel: DefaultFullscreenFlyerViewModel,
  private val offerId: String,
) {
  suspend operator fun invoke() {
    val shoppingItemId = viewModel.shoppingListInteractor.getOfferShoppingListItemId(
      offerId = offerId,
    )
    // A null id means the offer has no item on the offers list, so nothing is deleted.
    if (shoppingItemId != null) {
      viewModel.shoppingListInteractor.delete(
        shoppingListId = ShoppingListId.OFFERS,
        shoppingListItemId = shoppingItemId,
      )
    }
  }
}
