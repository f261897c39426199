/*
 * Public view state for the coupon category menu. It pairs the shared common and screen view state
 * with a category grid state and a flag for whether the user-clipped button shows.
 */
package com.caltano.platform.ui.loyalty.coupons.menu

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState

public data class CouponsCategoryMenuViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    public val showUserClippedButton: Boolean,
    public val swiftlyCategoryGridViewState: SwiftlyCategoryGridViewState
) : ScreenViewState<CouponsCategoryMenuViewState>
