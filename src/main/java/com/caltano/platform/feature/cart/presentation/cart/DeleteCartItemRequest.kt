/*
 * Deletes one shopping cart item through the cart interactor and shows a generic error toast when
 * the request fails.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.resources.Strings

private suspend fun DefaultCartViewModel.deleteCartItemRequest(item: ShoppingCartItem) {
    cartInteractor.deleteShoppingCartItem(item.id, item.productId).doOnError {
        // A successful delete changes no view state here.
        updateErrorToastAlertViewState(
            message = viewModelDependencies.stringProvider.string(Strings.common_error),
        )
    }
}
