/*
 * Holds the deals list screen state. copyCommon lets the shared common state be replaced without
 * touching the deal fields.
 */
package com.caltano.platform.feature.deals.presentation.dealslist

import com.caltano.platform.feature.deals.models.Deal
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class DealsListModelState(
    override val commonState: CommonState,
    val isFetching: Boolean,
    val items: List<Deal>?,
    val fetchStrategy: FetchStrategy,
    val showHeadline: Boolean,
    val maxDealsToShow: Int?
) : StateCommon {

    /**
     * Picks how deals are fetched: all deals, one store by id, or a latitude and longitude.
     */
    sealed class FetchStrategy {
        data object All : FetchStrategy()
        class StoreId(val storeId: String) : FetchStrategy()
        class Coordinates(val latitude: Double, val longitude: Double) : FetchStrategy()
    }

    /**
     * Returns a copy typed as Any, so callers must cast it back.
     */
    override fun copyCommon(commonState: CommonState): Any {
        return copy(commonState = commonState)
    }
}
