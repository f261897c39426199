package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * View state holding the coupons and rebates vertical lists separately, along with the
 * horizontal list and the refine menu.
 */
public data class CouponsAndRebatesListViewState(
    public override val commonViewState: CommonViewState,
    public val couponsVerticalListViewState: SwiftlyVerticalListViewState?,
    public val rebatesVerticalListViewState: SwiftlyVerticalListViewState?,
    public val horizontalListViewState: SwiftlyHorizontalListViewState?,
    public val lanraRioViewState: SwiftlyLanraRioViewState?,
) : ViewStateCommon<CouponsAndRebatesListViewState>
