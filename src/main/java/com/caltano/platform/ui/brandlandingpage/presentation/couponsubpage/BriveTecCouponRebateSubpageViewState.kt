/*
 * Holds only the common and screen view state; the view model fills the screen part with a titled
 * top bar that has a back button.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

public data class BriveTecCouponRebateSubpageViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
) : ScreenViewState<BriveTecCouponRebateSubpageViewState>
