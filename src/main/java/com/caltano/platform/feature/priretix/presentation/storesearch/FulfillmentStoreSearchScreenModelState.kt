/*
 * Holds the whole model state of the store search screen as an immutable data class, so each
 * change yields a new copy. Besides the shared common state and child view state, it keeps the
 * query, the fulfillment method, the selected and user store data, the query coordinates, and
 * flags for buttons, an empty cart and store setting in progress.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

data class FulfillmentStoreSearchScreenModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val searchQuery: String,
    val fulfillmentMethod: FulfillmentMethod?,
    val selectedStoreWaysToShop: List<WaysToShop>?,
    val selectedStoreId: String?,
    val userStoreId: String?,
    val userWaysToShop: WaysToShop?,
    val storesFound: Boolean,
    val queryCoordinates: SwiftlyLatLong?,
    val showCurrentLocationButton: Boolean,
    val isShoppingCartEmpty: Boolean,
    val showFlyersButton: Boolean,
    val isSettingStore: Boolean,
) : CompositeStateCommon {
    /**
     * Replaces only commonState and childrenViewState through copy, so every screen-specific field
     * carries over unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): CompositeStateCommon =
        copy(commonState = common, childrenViewState = childrenViewState)
}
