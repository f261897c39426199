/*
 * Collects the default list flow and passes each ShoppingList to a MixedStateCollector, which
 * updates the view state.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId

internal suspend fun DefaultShoppingListViewModel.observeShoppingList() {
    shoppingListInteractor.shoppingList(ShoppingListId.DEFAULT)
        .collect(MixedStateCollector(this))
}
