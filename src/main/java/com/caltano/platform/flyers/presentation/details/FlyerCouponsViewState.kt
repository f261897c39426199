package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon

/**
 * The state of the coupons screen in the MVI architecture.
 */
public data class FlyerCouponsViewState(
    override val commonViewState: CommonViewState,
) : ViewStateCommon<FlyerCouponsViewState>
