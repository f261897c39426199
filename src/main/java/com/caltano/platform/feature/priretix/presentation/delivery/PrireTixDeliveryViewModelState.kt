/*
 * Holds the delivery screen's state together with a set of reducers. Each reducer is a function
 * object that takes the current state and returns a copy in which only the fields for one event
 * change. Success reducers also clear their matching error field. Error reducers set that field
 * and keep earlier data, such as a fetched address or store list, in place. The shared common
 * state and child view state are swapped together through copyCommon.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.domain.priretix.model.ShopperAddress
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

data class PrireTixDeliveryViewModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val shopperDefaultAddress: ShopperAddress?,
    val stores: List<SwiftlySelectionViewState>?,
    val queryCoordinates: SwiftlyLatLong?,
    val lastQueryPostalCode: String?,
    val selectedStoreId: String?,
    val userStoreId: String?,
    val userFulfillmentMethod: FulfillmentMethod?,
    val searchError: Error?,
    val deliveryError: Error?,
    val isViewVisible: Boolean,
    val isStoreSelectionProcessing: Boolean,
) : CompositeStateCommon {
    /**
     * Replaces both shared parts in a single copy, so every delivery-specific field carries over
     * unchanged.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): PrireTixDeliveryViewModelState {
        return copy(commonState = common, childrenViewState = childrenViewState)
    }

    /**
     * Storing the fetched address also clears deliveryError, so a later successful fetch removes
     * an earlier failure.
     */
    class DoFetchDefaultAddressSuccess(private val address: ShopperAddress) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
        override fun invoke(state: PrireTixDeliveryViewModelState) = state.copy(shopperDefaultAddress = address, deliveryError = null)
    }

    /**
     * Keeps any existing shopperDefaultAddress; only deliveryError changes.
     */
    class DoFetchDefaultAddressError(private val error: Error) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
        override fun invoke(state: PrireTixDeliveryViewModelState) = state.copy(deliveryError = error)
    }

    /**
     * Records only the postal code. Stores, queryCoordinates and searchError stay as they were
     * until a fetch reducer runs.
     */
    class DoPerformSearch(private val postalCode: String) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
        override fun invoke(state: PrireTixDeliveryViewModelState) = state.copy(lastQueryPostalCode = postalCode)
    }

    class DoToggleVisibility(private val isViewVisible: Boolean) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
        override fun invoke(state: PrireTixDeliveryViewModelState) = state.copy(isViewVisible = isViewVisible)
    }

    /**
     * Copies isProcessing from the intent into isStoreSelectionProcessing and changes nothing
     * else.
     */
    class DoToggleShareInboxProcessing(private val intent: PrireTixDeliveryIntent.OnStoreSelectionProcessingChanged) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
        override fun invoke(state: PrireTixDeliveryViewModelState) = state.copy(isStoreSelectionProcessing = intent.isProcessing)
    }

    /**
     * A null list is stored as given and replaces any earlier list. searchError is cleared either
     * way.
     */
    class DoFetchNearbyStoresSuccess(private val stores: List<SwiftlySelectionViewState>?) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
        override fun invoke(state: PrireTixDeliveryViewModelState) = state.copy(stores = stores, searchError = null)
    }

    /**
     * Leaves stores untouched, so a list from an earlier successful search stays next to the new
     * error.
     */
    class DoFetchNearbyStoresError(private val error: Error) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
        override fun invoke(state: PrireTixDeliveryViewModelState) = state.copy(searchError = error)
    }
}
