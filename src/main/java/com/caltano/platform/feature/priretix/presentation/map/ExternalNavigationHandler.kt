/*
 * Lets UI code pass a store id callback that becomes an external-navigation intent on the map view
 * model.
 */
package com.caltano.platform.feature.priretix.presentation.map

internal class ExternalNavigationHandler(
    private val viewModel: DefaultStoreLocatorMapViewModel,
) : (String) -> Unit {
    override fun invoke(storeId: String) {
        viewModel.onIntent(StoreLocatorMapIntent.OnExternalNavigationPressed(storeId))
    }
}
