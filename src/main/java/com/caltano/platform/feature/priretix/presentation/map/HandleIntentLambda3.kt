/*
 * Suspending step that asks the view model to search for stores by location.
 */
package com.caltano.platform.feature.priretix.presentation.map

private class HandleIntentLambda3(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {

    suspend operator fun invoke() {
        viewModel.searchStoresByLocation()
    }
}
