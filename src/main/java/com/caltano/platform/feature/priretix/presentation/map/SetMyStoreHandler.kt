/*
 * Lets UI code pass a no-argument callback that sends the set-my-store intent.
 */
package com.caltano.platform.feature.priretix.presentation.map

internal class SetMyStoreHandler(
    private val viewModel: DefaultStoreLocatorMapViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(StoreLocatorMapIntent.OnSetMyStorePressed)
    }
}
