/*
 * Closes the dialog first, then empties the shopping cart in a coroutine started through
 * launchActive, but only when a store is selected.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal class ShopThisStoreDismissAction(
    private val viewModel: DefaultFulfillmentStoreSearchScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
        if (viewModel.modelState.selectedStoreId != null) {
            viewModel.launchActive { viewModel.emptyShoppingCart() }
        }
    }
}
