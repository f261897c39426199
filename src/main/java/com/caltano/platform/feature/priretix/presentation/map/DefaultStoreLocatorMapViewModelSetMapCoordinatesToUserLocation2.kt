/*
 * Runs a store search by location with the view model's default result count.
 */
package com.caltano.platform.feature.priretix.presentation.map

internal class DefaultStoreLocatorMapViewModelSetMapCoordinatesToUserLocation2(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {
    suspend operator fun  invoke() {
        viewModel.searchStoresByLocation()
    }
}
