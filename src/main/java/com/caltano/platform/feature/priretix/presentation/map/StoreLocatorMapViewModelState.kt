/*
 * Carries the store locator map screen's state as a data class of val fields, and implements
 * CompositeStateCommon so that shared common state can be replaced apart from the screen-specific
 * fields.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Only mapCoordinates among the coordinate fields is non-null, so a map position must be supplied
 * on every construction, while searchCoordinates, userLocation, stores and the selection fields
 * may be absent.
 */
data class StoreLocatorMapViewModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val storeRequestId: String,
    val shouldUpdateMapZoom: Boolean,
    val showExtendedMilesEmptyState: Boolean,
    val mapCoordinates: SwiftlyLatLong,
    val searchCoordinates: SwiftlyLatLong?,
    val usersStoreId: String?,
    val userWaysToShop: WaysToShop?,
    val stores: List<StoreSummaryV2>?,
    val selectedStoreId: String?,
    val selectedStoreWaysToShop: List<WaysToShop>?,
    val isShoppingCartEmpty: Boolean,
    val fulfillmentMethod: FulfillmentMethod?,
    val userLocation: SwiftlyLatLong?,
    val hasUserLocationPermission: Boolean,
    val storeUpdateState: LoadState,
    val showFlyersButton: Boolean,
    val searchAllStores: Boolean,
) : CompositeStateCommon {
    /**
     * Returns a copy in which only commonState and childrenViewState change, taken from the common
     * and childrenViewState arguments, so stores, selectedStoreId and every other field carry over
     * unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState) = copy(
        commonState = common,
        childrenViewState = childrenViewState,
    )
}
