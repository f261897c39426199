/*
 * Copies the captured store's id into a store search screen state as the user's store, with every
 * other field unchanged.
 */
package app.callbacks2

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState

class StoreSearchSelectedStoreAction(val store: StoreDetailV2) : (FulfillmentStoreSearchScreenModelState) -> FulfillmentStoreSearchScreenModelState {
    override fun invoke(state: FulfillmentStoreSearchScreenModelState) = state.copy(
        userStoreId = store.storeId,
    )
}
