/*
 * Compares store summaries by whether each one's storeId equals the view model's selectedStoreId,
 * which is read from modelState on every comparison.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import java.util.Comparator

class `DefaultFulfillmentStoreSearchResultViewModel$updateStateOnStoresFound$$inlined$compareByDescending$1` constructor(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) : Comparator<Any?> {
    // The currently selected store sorts first.
    override fun compare(a: Any?, b: Any?): Int {
        // The arguments are swapped to make the order descending. With a selected and b not,
        // compareValues(false, true) is negative, because true ranks above false.
        return compareValues(
            (b as StoreSummaryWithDistance).storeId == viewModel.modelState.selectedStoreId,
            (a as StoreSummaryWithDistance).storeId == viewModel.modelState.selectedStoreId,
        )
    }
}
