/*
 * Builds a transformer that copies the category menu state with showUserClippedButton set to the
 * given loading flag and leaves every other field as it was.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupons3

import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuModelState

internal class CouponsCategoryLoadingUpdate(val loading: Boolean) :
    (CouponsCategoryMenuModelState) -> CouponsCategoryMenuModelState {
    override fun invoke(state: CouponsCategoryMenuModelState): CouponsCategoryMenuModelState {
        return state.copy(showUserClippedButton = loading)
    }
}
