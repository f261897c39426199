package app.callbacks2

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class StoreSearchSkeletonAction(val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 1 and above 2 ignore their value and return Unit. Only kind 2 needs a String.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 requires a FulfillmentStoreSearchResultModelState.
        0 -> DefaultFulfillmentStoreSearchResultViewModel.startLoadingState(value as FulfillmentStoreSearchResultModelState)
        1 -> Unit
        2 -> SwiftlyHCouponCardViewState.Skeleton.onPrimaryClick(value as String)
        else -> Unit
    }
}
