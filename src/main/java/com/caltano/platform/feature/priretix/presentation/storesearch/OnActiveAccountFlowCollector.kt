/*
 * Applies every shopper account emitted by the view model's interactor to the screen state through
 * a StoreSearchWaysToShopAction reducer.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import kotlinx.coroutines.flow.collectLatest
import app.callbacks2.StoreSearchWaysToShopAction

internal class OnActiveAccountFlowCollector(
    private val viewModel: DefaultFulfillmentStoreSearchScreenViewModel
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled, and a newer
        // account cancels any update still running.
        viewModel.shopperAccountInteractor.shopperAccountState.collectLatest { shopperAccount ->
            @Suppress("UNCHECKED_CAST")
            viewModel.updateState(
                StoreSearchWaysToShopAction(
                    shopperAccount,
                    0
                ) as FulfillmentStoreSearchScreenModelState.() -> FulfillmentStoreSearchScreenModelState
            )
        }
    }
}
