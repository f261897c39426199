/*
 * No-argument callback that passes a back press from the map view state to the view model as the
 * shared CommonIntent.OnBackPressed.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.mvi.CommonIntent

private class MapViewStateLambda1(
    private val viewModel: DefaultStoreLocatorMapViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed)
    }
}
