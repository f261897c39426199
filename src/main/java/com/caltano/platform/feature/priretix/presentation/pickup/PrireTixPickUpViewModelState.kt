package com.caltano.platform.feature.priretix.presentation.pickup

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Internal model that the pick-up view state is built from. `stores` is nullable, so null and an
 * empty list are separate values that readers must handle.
 */
internal data class PrireTixPickUpViewModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val stores: List<SwiftlySelectionViewState>?,
    // Coordinates used to query nearby stores
    val queryCoordinates: SwiftlyLatLong?,
    // User selected store
    val selectedStoreId: String?,
    val selectedStoreWaysToShop: List<WaysToShop>,
    val searchUserLocation: Boolean,
    val userStoreId: String?,
    val storeZipCode: String?,
    val userFulfillmentMethod: FulfillmentMethod?,
    // Error shown on the pick up screen, if any
    val pickUpError: Error?,
    // Whether a store selection is currently being processed
    val isStoreSelectionProcessing: Boolean
) : CompositeStateCommon {
    /**
     * The cast assumes the inherited implementation returns this class. If it returns another
     * type, the cast throws ClassCastException at runtime.
     */
    override fun copyCommon(common: CommonState): PrireTixPickUpViewModelState =
        super.copyCommon(common) as PrireTixPickUpViewModelState

    /**
     * Same cast assumption as the `CommonState` overload, applied to a `CommonViewState` update.
     */
    override fun copyCommon(state: CommonViewState): PrireTixPickUpViewModelState =
        super.copyCommon(state) as PrireTixPickUpViewModelState

    /**
     * Replaces the common state and children view state, keeping everything else.
     * **/
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): PrireTixPickUpViewModelState {
        // `copy` is shallow, so the lists are shared with the previous state rather than
        // duplicated.
        return copy(commonState = common, childrenViewState = childrenViewState)
    }
}
