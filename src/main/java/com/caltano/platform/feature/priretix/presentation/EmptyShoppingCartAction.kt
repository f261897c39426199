package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.domain.priretix.model.WaysToShop

internal class EmptyShoppingCartAction(
    private val viewModel: DefaultPrireTixViewModel,
    private val accountId: String,
    private val waysToShop: WaysToShop,
) {

    suspend operator fun invoke() {
        // The dialog is closed before the delete starts, so it is gone whether the delete succeeds
        // or fails.
        viewModel.dismissDialog()
        viewModel.cartInteractor.deleteShoppingCartItems()
            .doOnSuccess {
                // The shopper account is updated only after the cart items are deleted; on failure
                // a common error alert is shown instead.
                // The view model launches the update itself.
                viewModel.updateShopperAccount(
                    waysToShop = waysToShop,
                    storeId = accountId,
                )
            }.doOnError {
                viewModel.showCommonErrorAlert()
            }
    }
}
