/*
 * Handles activation of the ads view model by reloading its data.
 */
package com.caltano.platform.presentation.ads

internal suspend fun onActive(viewModel: DefaultAdsViewModel) {
    viewModel.reloadData()
}
