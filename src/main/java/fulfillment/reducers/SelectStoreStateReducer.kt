/*
 * Applies a store picked in store search to the in-store model state, replacing the store list
 * with the one given at construction and setting the selected store id from the event.
 */
package fulfillment.reducers

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent

internal class SelectStoreStateReducer(private val event: ExternalEvent, private val stores: List<SwiftlySelectionViewState>) :
    (PrireTixInStoreViewModelState) -> PrireTixInStoreViewModelState {

    /**
     * The event is cast to DidSelectStore only here. Building the reducer with any other
     * ExternalEvent succeeds, but applying it throws ClassCastException.
     */
    override fun invoke(
        modelState: PrireTixInStoreViewModelState
    ): PrireTixInStoreViewModelState =
        modelState.copy(
            stores = stores,
            selectedStoreId = (event as FulfillmentStoreSearchResultExternalEvent.DidSelectStore).storeId,
        )
}
