/*
 * Sets the selected store id of a store search result state, keeping any id already chosen and
 * falling back to the captured store's id when none is.
 */
package app.callbacks2

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.domain.store.model.StoreDetailV2

class StoreSearchUpdateLocationAction(
    val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
    val store: StoreDetailV2,
) : (FulfillmentStoreSearchResultModelState) -> FulfillmentStoreSearchResultModelState {
    /**
     * The existing id is read from the view model's current model state, not from the state passed
     * in, so the two can differ.
     */
    override fun invoke(state: FulfillmentStoreSearchResultModelState) = state.copy(
        selectedStoreId = viewModel.modelState.selectedStoreId ?: store.storeId,
    )
}
