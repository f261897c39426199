/*
 * Keeps the cartHasProducts flag in step with the cart by collecting the cart state flow.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import kotlinx.coroutines.flow.collectLatest

private class DefaultStoreDetailsViewModelV2OnAttached2(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    suspend operator fun invoke() {
        // An empty item list sets the flag to false, and collectLatest cancels an unfinished block
        // when a newer cart arrives.
        viewModel.cartInteractor.cartState
            .collectLatest { currentCart ->
                viewModel.updateState { copy(cartHasProducts = currentCart.items.isNotEmpty()) }
            }
    }
}
