/*
 * Exposes the shared CartViewModel to Android. MviViewModelWrapper takes the wrapped model typed
 * by its arguments, intents, view state and CartExternalEvent, and its current-store model is
 * passed through.
 */
package com.caltano.platform.cart.presentation.cart

import com.caltano.platform.feature.cart.presentation.cart.CartArguments
import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent
import com.caltano.platform.feature.cart.presentation.cart.CartIntent
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Wrapper for [CartViewModel] so that it can be injected by Koin in Android.
 */
public class AndroidCartViewModel(
    cartViewModel: CartViewModel,
) : MviViewModelWrapper<CartArguments, CartIntent, CartViewState, CartExternalEvent>(cartViewModel),
    CartViewModel {
    /**
     * Captured once at construction, from the wrapped model's property at that moment.
     */
    override val usersCurrentStoreViewModel = cartViewModel.usersCurrentStoreViewModel
}
