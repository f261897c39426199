/*
 * Keeps isShoppingCartEmpty in the map state in step with the cart; collectLatest suspends until
 * cancelled and rewrites the flag on every emitted cart.
 */
package com.caltano.platform.feature.priretix.presentation.map

import kotlinx.coroutines.flow.collectLatest

internal class DefaultStoreLocatorMapViewModelOnAttached6(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {
    suspend operator fun  invoke() {
        viewModel.cartInteractor.cartState.collectLatest { cartContents ->
            viewModel.updateState { copy(isShoppingCartEmpty = cartContents.items.isEmpty()) }
        }
    }
}
