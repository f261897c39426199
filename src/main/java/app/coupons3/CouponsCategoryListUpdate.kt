/*
 * Turns a fetched list of coupon categories into a state transformer for the category menu that
 * marks loading finished and installs the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupons3

import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuModelState

/**
 * Marks the coupon category menu as loaded and sets the given categories
 */
internal class CouponsCategoryListUpdate(val categories: List<CouponCategory>) :
    (CouponsCategoryMenuModelState) -> CouponsCategoryMenuModelState {
    override fun invoke(state: CouponsCategoryMenuModelState): CouponsCategoryMenuModelState {
        // The error is reset along with the load state, so a successful load hides any earlier
        // failure. All other fields carry over unchanged.
        return state.copy(
            commonState =
                state.commonState.copy(
                    dataLoadState = LoadState.Loaded,
                    error = null,
                ),
            categories = categories,
        )
    }
}
