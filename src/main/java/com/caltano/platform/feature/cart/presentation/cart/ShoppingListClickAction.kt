package com.caltano.platform.feature.cart.presentation.cart

/** Handler for the Shopping List option clicked. */
internal fun DefaultCartViewModel.shoppingListClickAction(): () -> Unit = {
    onIntent(CartIntent.OnShoppingListClicked)
}
