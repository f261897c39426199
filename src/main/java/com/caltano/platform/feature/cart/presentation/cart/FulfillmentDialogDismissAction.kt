package com.caltano.platform.feature.cart.presentation.cart

/** Handler for the fulfillment options dialog dismiss action. */
private fun DefaultCartViewModel.fulfillmentDialogDismissAction(): () -> Unit = {
    dismissFulfillmentDialog()
}
