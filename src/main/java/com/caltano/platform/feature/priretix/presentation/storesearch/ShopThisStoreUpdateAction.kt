/*
 * Suspending callback that updates the shopper account through the view model and adds no handling
 * of its own.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal class ShopThisStoreUpdateAction(
    private val viewModel: DefaultFulfillmentStoreSearchScreenViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.updateShopperAccount()
    }
}
