/*
 * Keeps the model state in step with the offers list by storing an offerId-to-isCompleted pair for
 * each Offer item.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import kotlinx.coroutines.flow.FlowCollector
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

internal class DefaultFullscreenFlyerViewModelOnActive11(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : FlowCollector<ShoppingList> {
    override suspend fun emit(value: ShoppingList) {
        // Each emission replaces the whole list. For example, one Offer plus one other item yields
        // a single pair.
        viewModel.updateState { copy(shoppingListIdsWithCompletedState = value.items.filterIsInstance<ShoppingListItem.Offer>().map { it.offerId to it.isCompleted }) }
    }
}
