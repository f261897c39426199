package com.caltano.platform.ui.loyalty.rewards.points.balance

import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class BalanceSummaryWidgetCompositeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val balanceData: RewardPointsBalance?,
    val hasLoadedPaypalEmail: Boolean,
    val paypalEmail: String?,
    val isCashOutLoading: Boolean,
    val cashOutError: Error?
) : CompositeStateCommon {
    /**
     * Replaces only the shared common and child view state; balance, PayPal email and cash-out
     * fields carry over unchanged from this instance.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState) =
        copy(commonState = common, childrenViewState = childrenViewState)
}
