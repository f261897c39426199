/*
 * Handles a failed location search by showing the common error alert and then clearing
 * userLocation in the state.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.errors.Error

internal class DefaultStoreLocatorMapViewModelSearchStoresByLocation3(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {
    suspend operator fun  invoke(error: Error) {
        viewModel.showCommonErrorAlert()
        viewModel.updateState { copy(userLocation = null) }
    }
}
