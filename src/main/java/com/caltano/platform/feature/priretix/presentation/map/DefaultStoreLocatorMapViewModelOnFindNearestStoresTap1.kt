package com.caltano.platform.feature.priretix.presentation.map

internal class DefaultStoreLocatorMapViewModelOnFindNearestStoresTap1(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {
    suspend operator fun  invoke() {
        // The explicit tap searches with radius 50, not the default radius.
        viewModel.searchStoresByLocation(radius = 50)
    }
}
