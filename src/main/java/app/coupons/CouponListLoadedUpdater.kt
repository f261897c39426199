/*
 * Applies loaded list info to a coupon list model state and sets the load state to Loaded. Other
 * common-state fields, such as any error, are kept.
 */
package app.coupons

import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class CouponListLoadedUpdater(private val info: CouponListInfo) : (CouponsListModelState) -> CouponsListModelState {

    /**
     * A null current order gives a null selected ordering id, as with info from
     * alwaysEmptyCouponFilter.
     */
    override fun invoke(
        currentModelState: CouponsListModelState,
    ) = currentModelState.copy(
        commonState = currentModelState.commonState.copy(dataLoadState = LoadState.Loaded),
        coupons = info.coupons,
        selectedOrderingId = info.currentOrder?.id,
        availableOrderings = info.availableOrders,
    )
}
