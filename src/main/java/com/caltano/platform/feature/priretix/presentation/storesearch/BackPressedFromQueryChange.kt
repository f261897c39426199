/*
 * Treats a back press while the query is being edited as an ordinary back intent.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.CommonIntent

internal fun DefaultFulfillmentStoreSearchScreenViewModel.onBackPressedFromQueryChange(query: String) {
    onIntent(CommonIntent.OnBackPressed)
}
