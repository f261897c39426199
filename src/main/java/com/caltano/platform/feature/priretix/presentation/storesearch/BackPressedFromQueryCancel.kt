/*
 * Treats cancelling the search query as a back press by sending the common back intent.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.CommonIntent

internal fun DefaultFulfillmentStoreSearchScreenViewModel.onBackPressedFromQueryCancel(query: String) {
    onIntent(CommonIntent.OnBackPressed)
}
