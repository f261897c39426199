/*
 * No-argument callback for the set-my-store flow that only dismisses the view model's current
 * dialog.
 */
package com.caltano.platform.feature.priretix.presentation.map

private class HandleSetMyStorePressedLambda2(
    private val viewModel: DefaultStoreLocatorMapViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dismissDialog()
    }
}
