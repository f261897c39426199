/*
 * Confirms emptying the cart: the dialog is dismissed first, then OnEmptyCartConfirmPressed is
 * sent, so the intent is handled after the dialog has closed.
 */
package com.caltano.platform.feature.priretix.presentation.map

private class HandleSetMyStorePressedLambda3(
    private val viewModel: DefaultStoreLocatorMapViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dismissDialog()
        viewModel.onIntent(StoreLocatorMapIntent.OnEmptyCartConfirmPressed)
    }
}
