package com.caltano.platform.feature.cart.presentation.cart

/** Handler for the sign up alert dialog action. */
internal fun DefaultCartViewModel.loginDialogSignUpAction(): () -> Unit = {
    onIntent(CartIntent.OnSignUpDialogActionClicked)
}
