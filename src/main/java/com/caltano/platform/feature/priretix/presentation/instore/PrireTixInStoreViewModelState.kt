/*
 * Holds the whole in-store view model state: the location-search flag, store list, query
 * coordinates, selected and user store ids, zip code, fulfillment method, error and processing
 * flag. `copyCommon` lets shared framework code swap only the common and child view state. Every
 * feature field carries over unchanged through the data-class copy.
 */
package com.caltano.platform.feature.priretix.presentation.instore

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

data class PrireTixInStoreViewModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val searchUserLocation: Boolean,
    val stores: List<SwiftlySelectionViewState>?,
    val queryCoordinates: SwiftlyLatLong?,
    val selectedStoreId: String?,
    val userStoreId: String?,
    val storeZipCode: String?,
    val userFulfillmentMethod: FulfillmentMethod?,
    val inStoreError: Error?,
    val isStoreSelectionProcessing: Boolean,
) : CompositeStateCommon {

    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): PrireTixInStoreViewModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
