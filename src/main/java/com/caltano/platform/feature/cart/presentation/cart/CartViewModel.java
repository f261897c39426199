/*
 * Screen view model contract for the cart, typed by cart arguments, intents, view state and
 * external events, which also exposes a non-null current-store view model.
 */
package com.caltano.platform.feature.cart.presentation.cart;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface CartViewModel extends ScreenViewModel<CartArguments, CartIntent, CartViewState, CartExternalEvent> {
    @NotNull
    UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();
}
