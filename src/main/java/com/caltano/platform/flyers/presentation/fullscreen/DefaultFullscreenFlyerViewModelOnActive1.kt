/*
 * Collects the offers shopping list and hands each emission to
 * DefaultFullscreenFlyerViewModelOnActive11, suspending until the flow completes or the coroutine
 * is cancelled.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId

internal class DefaultFullscreenFlyerViewModelOnActive1(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) {
    suspend operator fun invoke() {
        viewModel.shoppingListInteractor
            .shoppingList(ShoppingListId.OFFERS)
            .collect(DefaultFullscreenFlyerViewModelOnActive11(viewModel))
    }
}
