/*
 * Reacts to a shopping cart result by asking the view model to refresh the shopper account.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.cart.model.ShoppingCart

private class EmptyShoppingCartLambda3(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {

    suspend operator fun invoke(cart: ShoppingCart) {
        viewModel.updateShopperAccount()
    }
}
