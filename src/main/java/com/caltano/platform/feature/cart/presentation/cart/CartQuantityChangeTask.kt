package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.cart.model.QuantityAction
import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.feature.products.presentation.api.util.logQuantityChangeTapEvent
import com.caltano.platform.resources.Strings

/**
 * Method used to change the quantity of an item in the shopping cart.
 * Uses the ecomm configuration's isBatchItemQuantityRequestsEnabled flag to decide between:
 * 1.) Batch Requests: calls [DefaultCartInteractor.batchChangeCartItemQuantityWithTimer].
 * 2.) Default Quantity Change: a quantity change request for every operation pressed by the user. Errors returned
 *                              by the interactor show an error toast.
 */
private suspend fun DefaultCartViewModel.cartQuantityChangeTask(item: ShoppingCartItem, action: QuantityAction) {
    // logging info
    viewModelDependencies.logger.logQuantityChangeTapEvent(
        productId = item.productId,
        itemQuantity = item.quantity,
        fulfillmentOption = modelState.shopperWaysToShop,
    )

    // The flag is read on every tap, so a configuration change applies from the next tap.
    if (viewModelDependencies.appConfigurationProvider.ecommConfiguration.isBatchItemQuantityRequestsEnabled) {
        // No error handler is attached on this path; outcomes are left to the interactor.
        cartInteractor.batchChangeCartItemQuantityWithTimer(item, action)
    } else {
        launchActive {
            // Every tap sends its own request, and any failure goes to the cart error handler.
            cartInteractor.changeShoppingCartItemQuantity(item, action).doOnError {
                updateErrorToastAlertViewState(viewModelDependencies.stringProvider.string(Strings.common_error_refresh))
            }
        }
    }
}
