package com.caltano.platform.feature.priretix.presentation.map

internal class DefaultStoreLocatorMapViewModelOnFindNearestStoresTap1(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {
    suspend operator fun  invoke() {
        // The explicit tap searches with at most 50 results, not the default count.
        viewModel.searchStoresByLocation(maxResults = 50)
    }
}
