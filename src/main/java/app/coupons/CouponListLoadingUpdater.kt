/*
 * Puts the list model state into Loading with the given flag and clears any earlier error. Only
 * the common state changes.
 */
package app.coupons

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class CouponListLoadingUpdater(private val loading: Boolean) : (CouponsListModelState) -> CouponsListModelState {
    override fun invoke(
        currentModelState: CouponsListModelState,
    ) = currentModelState.copy(commonState = currentModelState.commonState.copy(dataLoadState = LoadState.Loading(loading), error = null))
}
