/*
 * Handles its intent by calling loadData on the view model with false.
 */
package com.caltano.platform.presentation.ads

internal class DefaultAdsViewModelHandleIntent8(private val viewModel: DefaultAdsViewModel) {

    suspend operator fun invoke() {
        viewModel.loadData(false)
    }
}
