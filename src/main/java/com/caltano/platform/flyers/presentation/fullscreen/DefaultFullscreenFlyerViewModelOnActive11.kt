package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import kotlinx.coroutines.flow.FlowCollector
import listupdates.ShoppingListStateUpdate

internal class DefaultFullscreenFlyerViewModelOnActive11(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : FlowCollector<ShoppingList> {
    /**
     * Each offers list emitted by the flow goes into model state.
     */
    override suspend fun emit(value: ShoppingList) {
        viewModel.updateState(ShoppingListStateUpdate(value, 2))
    }
}
