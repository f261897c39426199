/*
 * Holds the display state for a flyer coupon section: shared common state plus an optional coupon
 * card, error state and view-all button.
 */
package com.caltano.platform.flyers.presentation.coupon

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

/**
 * Each of the three component states is nullable, so any combination may be present.
 */
data class FlyerCouponViewState(
    override val commonViewState: CommonViewState,
    val couponCardViewState: SwiftlyHCouponCardViewState?,
    val errorState: SwiftlyEmptyStateViewState?,
    val viewAllButtonViewState: SwiftlyButtonViewState?,
) : ViewStateCommon<FlyerCouponViewState>
