/*
 * Builds the starting state for the store details screen: no store loaded, no departments, and no
 * coordinates known. The timetable starts expanded and the flyers button starts shown.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

internal object StoreDetailsModelStateFactory : ModelStateFactory<StoreDetailsModelStateV2> {
    /**
     * Returns a new instance on each call. The three coordinate fields stay null until a location
     * step fills usersLocation.
     */
    override fun initialModelState(): StoreDetailsModelStateV2 =
        StoreDetailsModelStateV2(
            storeTimetableExpanded = true,
            settingStore = false,
            cartHasProducts = false,
            usersLocation = null,
            userHomeStoreCoordinates = null,
            searchQueryCoordinates = null,
            storeDetails = null,
            userStoreId = null,
            storeId = "",
            storeDepartments = emptyList(),
            expandedDepartments = emptyList(),
            showFlyersButton = true,
            selectedFulfillmentMethod = null,
            userWaysToShop = null,
            commonState = CommonState(),
        )
}
