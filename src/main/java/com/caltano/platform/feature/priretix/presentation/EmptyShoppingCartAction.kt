package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.domain.priretix.model.WaysToShop
// The view model has a private member of the same name; the alias reaches the extension.
import com.caltano.platform.feature.priretix.presentation.updateShopperAccount as updateShopperAccountExtension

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
                viewModel.launchActive {
                    viewModel.updateShopperAccountExtension(
                        shop = waysToShop,
                        enteredMsid = accountId,
                    )
                }
            }.doOnError {
                viewModel.showCommonErrorAlert()
            }
    }
}
