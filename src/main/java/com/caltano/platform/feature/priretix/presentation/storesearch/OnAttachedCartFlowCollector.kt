/*
 * Folds each emitted cart into the screen state with StoreSearchCartEmptyAction, and suspends for
 * as long as the cart flow is collected.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import kotlinx.coroutines.flow.collectLatest
import app.callbacks2.StoreSearchCartEmptyAction

internal class OnAttachedCartFlowCollector(
    private val viewModel: DefaultFulfillmentStoreSearchScreenViewModel
) {
    suspend operator fun invoke() {
        viewModel.cartInteractor.cartState.collectLatest { cart ->
            viewModel.updateState(StoreSearchCartEmptyAction(cart))
        }
    }
}
