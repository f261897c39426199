/*
 * Holds the immutable state of the cashback balance screen: balance details, the PayPal email,
 * cash-out progress and result flags, and shared common state.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class CashbackBalanceModelState(
    val cashbackDetails: CashbackBalanceDetails?,
    val hasLoadedPaypalEmail: Boolean,
    val paypalEmail: String?,
    val isCashOutLoading: Boolean,
    val cashOutError: Error?,
    val isShowingCashOutSuccess: Boolean,
    override val commonState: CommonState,
) : StateCommon {
    /**
     * Lets framework code replace the common state while keeping every screen field unchanged.
     */
    override fun copyCommon(commonState: CommonState) = copy(
        commonState = commonState,
    )
}
