/*
 * No-argument callback that sends a tap on the user location from the map view to the view model
 * as an intent.
 */
package com.caltano.platform.feature.priretix.presentation.map

private class MapViewStateLambda2(
    private val viewModel: DefaultStoreLocatorMapViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onIntent(StoreLocatorMapIntent.OnUserLocationTapped)
    }
}
