/*
 * Copies the ordering id of an OnRefineSheetOrderingClicked intent into the refine sheet
 * selection; any other intent makes the cast throw.
 */
package app.coupons

import com.caltano.platform.ui.loyalty.coupons.CouponsListIntent
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class RefineOrderingReducer(
    val intent: CouponsListIntent
) : (CouponsListModelState) -> CouponsListModelState {
    override fun invoke(state: CouponsListModelState): CouponsListModelState {
        return state.copy(refineSheetCurrentlySelectedOrderingId = (intent as CouponsListIntent.OnRefineSheetOrderingClicked).id)
    }
}
