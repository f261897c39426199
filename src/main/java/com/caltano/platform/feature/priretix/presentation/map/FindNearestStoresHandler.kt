/*
 * Each call starts the find-nearest-stores tap logic in a coroutine through the view model's
 * launchActive.
 */
package com.caltano.platform.feature.priretix.presentation.map

internal class FindNearestStoresHandler(
    private val viewModel: DefaultStoreLocatorMapViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.launchActive {
            DefaultStoreLocatorMapViewModelOnFindNearestStoresTap1(viewModel)()
        }
    }
}
