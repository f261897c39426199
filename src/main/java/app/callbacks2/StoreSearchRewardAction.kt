/*
 * Selects by kind. Kind 0 sets the store list of a store search result state to null, kind 1 only
 * checks that the argument is a String and returns Unit, and other kinds clear the selected store
 * id in reward details state.
 */
package app.callbacks2

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeModelState

class StoreSearchRewardAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FulfillmentStoreSearchResultModelState).copy(stores = null)
        1 -> (value as String).let { Unit }
        else -> (value as RewardDetailsCompositeModelState).copy(
            selectedStoreId = null,
        )
    }
}
