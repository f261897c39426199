/*
 * Model state for the coupon category menu: shared common and child view state, plus the category
 * list and the flag for the user-clipped button.
 */
package com.caltano.platform.ui.loyalty.coupons.menu

import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class CouponsCategoryMenuModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val categories: List<CouponCategory>,
    val showUserClippedButton: Boolean
) : CompositeStateCommon {
    /**
     * Replaces only the two shared parts through copy, so categories and showUserClippedButton
     * carry over unchanged; the copy is returned typed as Any.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): Any =
        copy(
            commonState = common,
            childrenViewState = childrenViewState
        )
}
