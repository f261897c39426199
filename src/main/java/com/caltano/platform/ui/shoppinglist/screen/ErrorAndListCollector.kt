package com.caltano.platform.ui.shoppinglist.screen

import app.shoppinglist.actions.ErrorAndListReducer
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that updates the state with a new ShoppingList from the offers list.
 */
internal class ErrorAndListCollector(private val viewModel: DefaultShoppingListViewModel) :
    FlowCollector<ShoppingList> {
    /**
     * Runs once per emission, so every change to the offers list triggers a fresh state update.
     */
    override suspend fun emit(value: ShoppingList) {
        viewModel.updateState { ErrorAndListReducer(value, 0).invoke(this) as ShoppingListModelState }
    }
}
