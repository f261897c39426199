/*
 * Holds the immutable state of the store search result screen: the found stores, the chosen store,
 * how the search was made, and the related query, coordinates, fulfillment method and user
 * location.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

data class FulfillmentStoreSearchResultModelState(
    override val commonState: CommonState,
    val stores: List<StoreSummaryWithDistance>? = null,
    val selectedStoreId: String?,
    val isSearchByUserLocation: Boolean,
    val isSearchInitiatedByUser: Boolean,
    val searchQuery: String?,
    val searchQueryCoordinates: SwiftlyLatLong?,
    val fulfillmentMethod: FulfillmentMethod?,
    val userLocation: SwiftlyLatLong?
): StateCommon
{
    // Shared code can replace the CommonState through this method while the data class copy keeps
    // every screen-specific field.
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}
