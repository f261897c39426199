/*
 * Collects the offers list flow and passes each ShoppingList to an ErrorAndListCollector, which
 * updates the view state.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId

internal suspend fun DefaultShoppingListViewModel.observeOffers() {
    shoppingListInteractor.shoppingList(ShoppingListId.OFFERS)
        .collect(ErrorAndListCollector(this))
}
