package com.caltano.platform.feature.priretix.presentation

import kotlinx.coroutines.flow.collectLatest

internal class CartStateCollector(
    private val viewModel: DefaultPrireTixViewModel,
) {
    suspend operator fun invoke() {
        // collectLatest drops an unfinished update when a newer cart state arrives. The call
        // suspends until the flow ends or is cancelled.
        viewModel.cartInteractor.cartState.collectLatest { cartState ->
            viewModel.updateState { copy(isShoppingCartEmpty = cartState.items.isEmpty()) }
        }
    }
}
