/*
 * Holds the store details screen state as one immutable value, replaced through copy whenever a
 * field changes, as updateUsersLocation and grabCoordinatesForDirections do for usersLocation. The
 * shared CommonState sits beside the store-specific fields, and copyCommon lets generic code swap
 * it without touching the rest.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDepartment
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

public data class StoreDetailsModelStateV2(
    val storeId: String,
    val storeDetails: StoreDetailV2?,
    val storeTimetableExpanded: Boolean,
    val storeDepartments: List<StoreDepartment>,
    val expandedDepartments: List<String>,
    val settingStore: Boolean,
    val cartHasProducts: Boolean,
    val selectedFulfillmentMethod: FulfillmentMethod?,
    val showFlyersButton: Boolean,
    val userStoreId: String?,
    val userWaysToShop: WaysToShop?,
    val usersLocation: SwiftlyLatLong?,
    val userHomeStoreCoordinates: SwiftlyLatLong?,
    val searchQueryCoordinates: SwiftlyLatLong?,
    override val commonState: CommonState,
) : StateCommon {
    /**
     * The return type is Any because the StateCommon override declares it. The object returned is
     * still a full StoreDetailsModelStateV2 with only commonState replaced.
     */
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}
