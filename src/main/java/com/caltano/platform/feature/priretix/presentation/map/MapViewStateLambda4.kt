/*
 * No-argument callback that sends a map click to the view model as an OnMapClicked intent.
 */
package com.caltano.platform.feature.priretix.presentation.map

private class MapViewStateLambda4(
    private val viewModel: DefaultStoreLocatorMapViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onIntent(StoreLocatorMapIntent.OnMapClicked)
    }
}
