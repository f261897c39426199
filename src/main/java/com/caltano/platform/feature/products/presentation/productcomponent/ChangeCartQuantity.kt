package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.cart.model.QuantityAction
import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error

/**
 * Handles the user's action for increasing or decreasing items quantity in the cart.
 * Uses batched, timed requests when the ecomm configuration enables them.
 *
 * @param action represents the action wanted, a [QuantityAction] object containing
 * a decrease or an increase option.
 */
internal suspend fun DefaultProductComponentViewModel.changeCartQuantity(
    cartItem: ShoppingCartItem, action: QuantityAction
) {
    val defaultCartInteractor = cartInteractor as DefaultCartInteractor

    // Read on every call, so a configuration change applies from the next tap.
    val isBatchItemQuantityRequestsEnabled =
        with(viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl) {
            ecommConfiguration.isBatchItemQuantityRequestsEnabled
        }
    if (isBatchItemQuantityRequestsEnabled) {
        // No doOnError is attached here, so failures on this path never reach
        // cartQuantityChangeFailure from this call.
        defaultCartInteractor.batchChangeCartItemQuantityWithTimer(cartItem, action)
    } else {
        // Without batching, each tap sends its own request, and a failed one shows the common
        // error toast.
        defaultCartInteractor.changeShoppingCartItemQuantity(cartItem, action)
            .doOnError { error ->
                cartQuantityChangeFailure(error as Error)
            }
    }
}
