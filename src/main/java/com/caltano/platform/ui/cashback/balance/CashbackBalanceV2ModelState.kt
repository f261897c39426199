/*
 * Holds the model state for the cashback balance screen: optional balance details and launch
 * source, flags for the expiring-soon section and the clipping sheet, and rebates with their
 * states keyed by id plus a loading flag. Through StateCommon it also carries a shared
 * CommonState.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class CashbackBalanceV2ModelState(
    val cashbackDetails: CashbackBalanceDetails?,
    val launchSource: LaunchSource?,
    val isRecentActivityEmpty: Boolean,
    val expiringSoonSectionExpanded: Boolean,
    val shouldShowClippingSheet: Boolean,
    val rebates: List<Rebate>?,
    val rebatesStateById: Map<String, RebateState>,
    val loadingRebates: Boolean,
    override val commonState: CommonState
) : StateCommon {
  /**
   * The data-class copy returns a new instance that changes only commonState and keeps every other
   * field as it was.
   */
  override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}
