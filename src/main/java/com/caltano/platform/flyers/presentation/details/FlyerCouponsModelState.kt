package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

/**
 * The state of the coupons model object in the MVI architecture. It holds the coupon IDs and the
 * ad placements shown around them.
 */
public data class FlyerCouponsModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val couponIds: List<String>,
    val topAdPlacementId: AdPlacement,
    val bottomAdPlacementId: AdPlacement,
    val adScreenName: ScreenName,
) : CompositeStateCommon {

    /**
     * Only the common parts are replaced, so coupon IDs, both ad placements and the ad screen name
     * carry over unchanged. The parameter common maps to commonState.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): FlyerCouponsModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
