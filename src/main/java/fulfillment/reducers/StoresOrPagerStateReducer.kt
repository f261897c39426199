package fulfillment.reducers

import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent

/**
 * Branch 0 applies found stores to the in-store selector state; any other branch
 * applies a page request to a pager state.
 * That branch, a piece of Airship's layout pager, stands in PagerStatePiece, out of the build, so
 * every branch applies the found stores here.
 */
class StoresOrPagerStateReducer(
    private val branch: Int,
    private val eventOrRequest: Any,
    private val storeIdOrModel: Any
) : (Any) -> Any {

    /**
     * Every argument is cast to the type its branch expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(state: Any): Any {
        return when (branch) {
            else -> {
                val storeId = storeIdOrModel as String
                val modelState = state as PrireTixInStoreViewModelState
                val foundStores = eventOrRequest as FulfillmentStoreSearchResultExternalEvent.DidFindStores
                // Any previous error is cleared. The selected id comes from the constructor, not
                // from the event.
                modelState.copy(
                    stores = foundStores.stores,
                    queryCoordinates = foundStores.coordinates,
                    selectedStoreId = storeId,
                    inStoreError = null,
                )
            }
        }
    }
}
