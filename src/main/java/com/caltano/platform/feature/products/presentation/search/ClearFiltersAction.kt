package com.caltano.platform.feature.products.presentation.search

import searchfilters.ClearFiltersReducer

/**
 * Dismissal goes through onIntent, the same path a user dismissal takes.
 */
internal suspend fun DefaultSearchViewModel.clearFiltersAction() {
    // Close the refine sheet, then perform a single full reload
    onIntent(SearchIntent.OnRefineSheetDismissed)
    updateStateAfter(ClearFiltersReducer(2)) {
        reloadData()
    }
}
