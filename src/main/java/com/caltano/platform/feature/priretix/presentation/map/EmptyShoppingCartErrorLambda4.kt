/*
 * Handles a failed empty-cart request on the store locator map by showing the common error alert
 * and then applying a state update.
 */
package com.caltano.platform.feature.priretix.presentation.map

import app.callbacks5.ClippingOrFailedLambda
import com.caltano.platform.framework.errors.Error

private class EmptyShoppingCartErrorLambda4(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {

    suspend operator fun invoke(error: Error) {
        viewModel.showCommonErrorAlert()
        // The unchecked cast lets updateState take the ClippingOrFailedLambda instance as its
        // state transform.
        @Suppress("UNCHECKED_CAST")
        viewModel.updateState(ClippingOrFailedLambda(1) as StoreLocatorMapViewModelState.() -> StoreLocatorMapViewModelState)
    }
}
