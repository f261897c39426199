/*
 * Only kind 0 changes state, marking a store search result state as a user-initiated search by
 * user location. Every other kind returns Unit, and kind 2 first casts its argument to String.
 */
package app.callbacks2

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class StoreSearchSkeletonAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FulfillmentStoreSearchResultModelState).copy(isSearchByUserLocation = true, isSearchInitiatedByUser = true)
        1 -> Unit
        2 -> (value as String).let { Unit }
        else -> Unit
    }
}
