/*
 * No-argument callback that forwards the Not Now press on the no-permissions dialog to the view
 * model as an intent.
 */
package com.caltano.platform.feature.priretix.presentation.map

private class HandleIntentLambda10(
    private val viewModel: DefaultStoreLocatorMapViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onIntent(StoreLocatorMapIntent.OnNoPermissionsDialogNotNowPressed)
    }
}
