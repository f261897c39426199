/*
 * Holds the model-side state of the cashback balance status component: shared common state,
 * nullable balance details and two display flags.
 */
package com.caltano.platform.ui.cashback.balancestatus

import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class CashbackBalanceStatusModelState(
    override val commonState: CommonState,

    // 🧠 MODEL STATE
    public val cashbackBalanceDetails: CashbackBalanceDetails?,
    public val showDivider: Boolean,
    public val showCashbackBalance: Boolean,
): StateCommon {

    /**
     * Replaces only the common state and keeps the details and both flags as they are.
     */
    override fun copyCommon(commonState: CommonState): StateCommon = copy(commonState = commonState)
}
