/*
 * Holds a payload and a mode, and on invoke casts both to that mode's types and returns a copied
 * state. Mode 0 sets the shopping list's selected store from an optional store detail. Every other
 * mode applies a failed store search event to the delivery state. A payload of the wrong type
 * fails with ClassCastException.
 */
package app.shoppinglist.actions

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

// The mode selects which transformation is applied to the payload and the argument.
public class StoreDetailReducer(@JvmField val payload: Any?, @JvmField val mode: Int) :
        Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(mode) {
            0 -> {
                val result = payload as StoreDetailV2?
                val currentState = p1 as ShoppingListModelState
                // A null store detail sets selectedStoreId to null.
                return currentState.copy(selectedStoreId = result?.storeId)
            }
            else -> {
                val externalEvent = payload as ExternalEvent
                val currentState = p1 as PrireTixDeliveryViewModelState
                var updatedState = currentState
                // Only DidStoreSearchFailed is accepted here. Any other ExternalEvent fails this
                // cast.
                val externalEvent1 = externalEvent as FulfillmentStoreSearchResultExternalEvent
                        .DidStoreSearchFailed
                // Even a failed search marks loading as Loaded and clears the common error. The
                // event's error goes into searchError instead, and stores and the selection are
                // cleared. The DidFindStores branch in MultiCaseReducer does the opposite, filling
                // these fields and clearing searchError.
                updatedState = currentState.copy(
                        commonState = updatedState.commonState.copy(
                                dataLoadState = LoadState.Loaded,
                                error = null,
                        ),
                        stores = null,
                        selectedStoreId = null,
                        searchError = externalEvent1.error,
                )
                return updatedState
            }
        }
    }
}
