/*
 * Sends OnShowRefineSheetClick to the view model's own onIntent handler.
 */
package com.caltano.platform.feature.products.presentation.search

internal fun DefaultSearchViewModel.showRefineSheetCallback(isStoreEcomm: String) {
    onIntent(SearchIntent.OnShowRefineSheetClick)
}
