/*
 * Returns a copy of the coupons-and-rebates list model state whose ad placement comes from the ads
 * view state given at construction. All other fields carry over unchanged.
 */
package app.coupons

import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListModelState

class AdsStateUpdater(
    private val adsState: AdsViewState,
) : (CouponsAndRebatesListModelState) -> CouponsAndRebatesListModelState {

    override fun invoke(currentModelState: CouponsAndRebatesListModelState): CouponsAndRebatesListModelState {
        return currentModelState.copy(
            adPlacementViewState = adsState.swiftlyAdPlacementViewState,
        )
    }
}
