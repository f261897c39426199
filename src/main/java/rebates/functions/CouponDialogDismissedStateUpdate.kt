package rebates.functions

import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

/**
 * Hides the sheet that confirms a clipped rebate, once the shopper dismisses it.
 */
class CouponDialogDismissedStateUpdate : (RebatesListModelState) -> RebatesListModelState {
    override fun invoke(state: RebatesListModelState): RebatesListModelState =
        state.copy(shouldShowClippingSheet = false)
}
