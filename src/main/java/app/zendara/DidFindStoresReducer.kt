/*
 * Reduces a successful store search into a new pick-up state. It copies the stores, coordinates,
 * selection and ways to shop from the event and clears any pick-up error.
 */
package app.zendara

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent

// ExternalEvent → ViewModelState reducer for stores found by a store search
class DidFindStoresReducer(val event: ExternalEvent) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val e = event as FulfillmentStoreSearchResultExternalEvent.DidFindStores
        p1 as PrireTixPickUpViewModelState
        return p1.copy(
            // stores from the event, marking the selected one
            stores = e.stores?.map {
                // If selectedStoreId is null, no store with a non-null id is marked, and a null
                // store list stays null.
                it.copy(
                    selected = (it.id == e.selectedStoreId),
                )
            },
            queryCoordinates = e.coordinates,
            selectedStoreId = e.selectedStoreId,
            selectedStoreWaysToShop = e.storeWaysToShop,
            pickUpError = null,
        )
    }
}
