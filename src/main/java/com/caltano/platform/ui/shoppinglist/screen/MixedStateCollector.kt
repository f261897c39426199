package com.caltano.platform.ui.shoppinglist.screen

import app.shoppinglist.actions.MixedStateReducer
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that updates the state with a new ShoppingList from the default list.
 */
internal class MixedStateCollector(private val viewModel: DefaultShoppingListViewModel) :
    FlowCollector<ShoppingList> {
    /**
     * Runs once per emission, so every change to the default list triggers a fresh state update.
     */
    override suspend fun emit(value: ShoppingList) {
        viewModel.updateState { MixedStateReducer(value, 0).invoke(this) as ShoppingListModelState }
    }
}
