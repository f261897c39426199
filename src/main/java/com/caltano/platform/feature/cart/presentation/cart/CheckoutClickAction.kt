/*
 * A no-argument callback for the checkout button: each call sends CartIntent.OnCheckoutClick to
 * the cart view model.
 */
package com.caltano.platform.feature.cart.presentation.cart

/**
 * Cart Checkout Click button action.
 */
internal class CheckoutClickAction(
  val viewModel: DefaultCartViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.onIntent(CartIntent.OnCheckoutClick)
  }
}
