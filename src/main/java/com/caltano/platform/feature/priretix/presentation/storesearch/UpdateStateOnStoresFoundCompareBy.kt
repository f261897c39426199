/*
 * Orders store summaries by ascending distance. compareValues ranks null below any non-null value,
 * so a null distance sorts first.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import java.util.Comparator

class `DefaultFulfillmentStoreSearchResultViewModel$updateStateOnStoresFound$$inlined$compareBy$1` constructor() : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (a as StoreSummaryWithDistance).distance,
            (b as StoreSummaryWithDistance).distance,
        )
    }
}
