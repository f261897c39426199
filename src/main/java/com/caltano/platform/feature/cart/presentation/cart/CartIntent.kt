/*
 * User actions the cart receives as MVI Intents; only OnCartItemClicked carries data, the product
 * id, while every other intent is a parameterless data object.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.mvi.Intent

sealed class CartIntent : Intent {
    data object OnShoppingListClicked : CartIntent()

    data object OnCheckoutClick : CartIntent()
    data object OnStartShoppingClick : CartIntent()

    data object OnLogInDialogDismissed : CartIntent()

    data object OnSuccessfulCheckoutToastClicked : CartIntent()

    data object OnSignUpDialogActionClicked : CartIntent()

    data class OnCartItemClicked(val productId: String) : CartIntent()

    data object OnInStoreCouponsClicked : CartIntent()
}
