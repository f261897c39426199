/*
 * Forwards a back press to the view model as the common OnBackPressed intent.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.mvi.CommonIntent

private class DefaultStoreDetailsViewModelV2MapViewState11(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed)
    }
}
