/*
 * A single reducer whose untyped constructor arguments are read according to branch. Branch 0
 * casts them to a store-search result and a store id; any other branch casts them to a page
 * request and a pager model. All casts happen inside invoke, so a mismatch between branch and
 * argument types shows up as ClassCastException only when the reducer is applied. The pager path
 * first works out a new pager state from the request. Then, only if the page index moved, it
 * adjusts the model's history and flags the result.
 */
package fulfillment.reducers

import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.PageRequest
import com.urbanairship.android.layout.model.PagerModel
import kotlin.NoWhenBranchMatchedException

/**
 * Branch 0 applies found stores to the in-store selector state; any other branch
 * applies a page request to a pager state.
 */
class StoresOrPagerStateReducer(
    private val branch: Int,
    private val eventOrRequest: Any,
    private val storeIdOrModel: Any
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        return when (branch) {
            0 -> {
                val storeId = storeIdOrModel as String
                val modelState = state as PrireTixInStoreViewModelState
                val foundStores = eventOrRequest as FulfillmentStoreSearchResultExternalEvent.DidFindStores
                // Storing newly found stores also clears any earlier in-store error. The selected
                // id comes from the constructor, not from the event.
                modelState.copy(
                    stores = foundStores.stores,
                    queryCoordinates = foundStores.coordinates,
                    selectedStoreId = storeId,
                    inStoreError = null,
                )
            }

            else -> {
                val request = eventOrRequest as PageRequest
                val pagerModel = storeIdOrModel as PagerModel
                val pager = state as State.Pager
                val pageIds = pager.e
                val pageIndex = pager.b
                var updated: State.Pager
                // When m is set the request is not applied: only g is reset to 0, so the index
                // stays and the history step below is skipped.
                if (pager.m) {
                    updated = pager.copy(g = 0)
                } else {
                    // The request ordinal picks the target page. Ordinal 0 moves forward one, 1
                    // moves back one but not below 0, and 2 goes to the first page; from pageIndex
                    // 3 these give 4, 2 and 0.
                    val targetIndex = when (request.ordinal) {
                        0 -> pageIndex + 1
                        1 -> maxOf(pageIndex - 1, 0)
                        2 -> 0
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A forward move past the last page id fails this range check and only resets
                    // g. For example, index 4 with 5 page ids asks for 5 and stays at 4.
                    if (targetIndex >= 0 && targetIndex < pageIds.size) {
                        val completed = pager.d
                        val currentIndex = pager.b
                        // Asking for the current page, such as going back from index 0, returns an
                        // unchanged copy.
                        if (targetIndex == currentIndex) {
                            updated = pager.copy()
                        } else {
                            // Without branching, reaching the last page completes the pager
                            val isCompleted = if (pager.l == null) {
                                completed || targetIndex == pageIds.size - 1
                            } else {
                                completed
                            }
                            // The index before the move is kept in c, and m is cleared along with
                            // the move.
                            updated = pager.copy(b = targetIndex, c = currentIndex, d = isCompleted, g = 0, m = false)
                        }
                    } else {
                        updated = pager.copy(g = 0)
                    }
                }

                // The comparison uses the index read before any update, so only a real move
                // reaches this step. The history is touched only when the model's u is non-null,
                // but n is set either way.
                if (updated.b != pageIndex) {
                    val branchControl = pagerModel.u
                    if (branchControl != null) {
                        val history = branchControl.g
                        when (request.ordinal) {
                            0 -> {}
                            // Ordinal 1 calls a0 on the history and ordinal 2 clears it; a forward
                            // move leaves it as it is.
                            1 -> history.a0()
                            2 -> history.clear()
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    updated = updated.copy(n = true)
                }
                updated
            }
        }
    }
}
