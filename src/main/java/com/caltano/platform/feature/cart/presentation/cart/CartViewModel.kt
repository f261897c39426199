/*
 * The cart screen's view model contract: a ScreenViewModel over the cart's arguments, intents,
 * view state and external events, plus a current-store view model.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel

interface CartViewModel : ScreenViewModel<CartArguments, CartIntent, CartViewState, CartExternalEvent> {
    /**
     * Exposes the current-store view model, never null.
     */
    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel
}
