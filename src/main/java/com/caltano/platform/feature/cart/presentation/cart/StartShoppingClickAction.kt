package com.caltano.platform.feature.cart.presentation.cart

/**
 * Turns a no-argument callback into an OnStartShoppingClick intent.
 */
internal class StartShoppingClickAction(private val viewModel: DefaultCartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CartIntent.OnStartShoppingClick)
    }
}
