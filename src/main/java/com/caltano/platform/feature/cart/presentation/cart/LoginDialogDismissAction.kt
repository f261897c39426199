package com.caltano.platform.feature.cart.presentation.cart

/** Handler for the dismissal action of the login dialog. */
internal fun DefaultCartViewModel.loginDialogDismissAction(): () -> Unit = {
    onIntent(CartIntent.OnLogInDialogDismissed)
}
