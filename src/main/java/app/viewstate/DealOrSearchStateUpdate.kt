/*
 * Acts as a reducer that copies the incoming model state with one field replaced by the stored
 * payload. Kind 0 sets the deal on a DealDetailModelState, and any other kind sets the search
 * query on a SearchScreenModelState.
 */
package app.viewstate

import com.caltano.platform.feature.deals.models.Deal
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailModelState
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenModelState

private class DealOrSearchStateUpdate(
    private val payload: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> (p1 as DealDetailModelState).copy(deal = (payload as Deal))
        else -> (p1 as SearchScreenModelState).copy(searchQuery = (payload as String))
    }
}
