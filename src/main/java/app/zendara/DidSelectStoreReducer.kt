/*
 * Applies a store selection event to the pick-up state. It replaces the store list with the one
 * given at construction and takes the selected id and ways to shop from the event.
 */
package app.zendara

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState

class DidSelectStoreReducer(
    val event: ExternalEvent,
    stores: ArrayList<SwiftlySelectionViewState>,
) : (Any?) -> Any? {
    /**
     * This is the same list object that was passed in, so later changes to that ArrayList show up
     * here.
     */
    val stores: List<SwiftlySelectionViewState> = stores

    override fun invoke(p1: Any?): Any? {
        val e = event as FulfillmentStoreSearchResultExternalEvent.DidSelectStore
        p1 as PrireTixPickUpViewModelState
        // pickUpError and all other fields are left as they were.
        return p1.copy(
            stores = stores,
            selectedStoreId = e.storeId,
            selectedStoreWaysToShop = e.storeWaysToShop,
        )
    }
}
