/*
 * Marks a coupon list model state as failed by setting the common state's load state to Failed and
 * storing the given error. Every other field is copied unchanged.
 */
package app.coupons

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class CouponListFailedUpdater(private val error: Error) : (CouponsListModelState) -> CouponsListModelState {

    override fun invoke(
        currentModelState: CouponsListModelState,
    ) = currentModelState.copy(
        commonState = currentModelState.commonState.copy(
            dataLoadState = LoadState.Failed,
            error = error,
        ),
    )
}
