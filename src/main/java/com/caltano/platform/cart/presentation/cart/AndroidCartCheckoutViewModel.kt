/*
 * Exposes the shared CartCheckoutViewModel to Android. The wrapped model goes to
 * MviViewModelWrapper typed by its arguments, intents, view state and external events, and its web
 * view component model is passed through.
 */
package com.caltano.platform.cart.presentation.cart

import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutArguments
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutIntent
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Wrapper for [CartCheckoutViewModel] so that it can be injected by Koin in Android.
 */
public class AndroidCartCheckoutViewModel(
    viewModel: CartCheckoutViewModel,
) : MviViewModelWrapper<CartCheckoutArguments, CartCheckoutIntent, CartCheckoutViewState, ExternalEvent>(viewModel),
    CartCheckoutViewModel {
    /**
     * Captured once at construction, so this is the wrapped model's instance at that moment.
     */
    override val webViewComponentViewModel = viewModel.webViewComponentViewModel
}
