/*
 * Handles its intent by calling loadData on the view model with true.
 */
package com.caltano.platform.presentation.ads

internal class DefaultAdsViewModelHandleIntent10(private val viewModel: DefaultAdsViewModel) {

    suspend operator fun invoke() {
        viewModel.loadData(true)
    }
}
