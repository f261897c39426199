package app.coupons

import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

/** Puts the ad placement of the latest ads view state into the coupon list's state. */
class AdsViewStateUpdater(private val adsViewState: AdsViewState) :
    (CouponsListModelState) -> CouponsListModelState {
    override fun invoke(state: CouponsListModelState): CouponsListModelState =
        state.copy(adPlacementViewState = adsViewState.swiftlyAdPlacementViewState)
}
