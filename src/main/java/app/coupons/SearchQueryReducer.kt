/*
 * Stores the held string, or null, as the state's selected ordering id.
 */
package app.coupons

import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class SearchQueryReducer(val query: String?) : (CouponsListModelState) -> CouponsListModelState {
    override fun invoke(state: CouponsListModelState): CouponsListModelState {
        return state.copy(selectedOrderingId = query)
    }
}
