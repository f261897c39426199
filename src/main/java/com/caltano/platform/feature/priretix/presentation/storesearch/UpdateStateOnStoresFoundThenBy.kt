/*
 * Chains the selected-store comparator with a distance tiebreak, so the selected store comes first
 * and the others follow by ascending distance.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import java.util.Comparator

class `DefaultFulfillmentStoreSearchResultViewModel$updateStateOnStoresFound$$inlined$thenBy$1` constructor(
    private val `$this_thenBy`: `DefaultFulfillmentStoreSearchResultViewModel$updateStateOnStoresFound$$inlined$compareByDescending$1`,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val previousCompare = `$this_thenBy`.compare(a, b)
        return when {
            // Distance decides only when both stores or neither store is selected. For example,
            // two unselected stores at 2.0 and 5.0 compare negative, so the nearer one comes
            // first.
            previousCompare != 0 -> previousCompare
            else -> compareValues(
                (a as StoreSummaryWithDistance).distance,
                (b as StoreSummaryWithDistance).distance,
            )
        }
    }
}
