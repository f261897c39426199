package app.coupons2

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel

class PostClippingSheetReducer(val viewModel: DefaultCouponDetailsViewModel) : (CouponDetailsModelState) -> CouponDetailsModelState {
    override fun invoke(state: CouponDetailsModelState): CouponDetailsModelState {
        // The post-clipping sheet shows only if it has not been shown yet and the rebates
        // configuration enables it.
        return state.copy(
            shouldShowClippingSheet = !viewModel.rebatesInteractor.hasSeenPostClippingSheet && viewModel.loyaltyConfiguration.rebatesConfiguration.showPostClippingSheet
        )
    }
}
