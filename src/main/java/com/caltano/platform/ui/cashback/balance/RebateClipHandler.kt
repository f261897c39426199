package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.domain.loyalty.models.rebates.RebateState

/**
 * Clips the rebate with the given id if it is known and currently available.
 */
internal class RebateClipHandler(
    private val viewModel: DefaultCashbackBalanceV2ViewModel,
    private val modelState: CashbackBalanceV2ModelState,
) : (String) -> Unit {
    override fun invoke(rebateId: String) {
        // Rebates not yet loaded or an unknown id leave everything unchanged.
        val rebates = modelState.rebates ?: return
        val rebate = rebates.find { it.id == rebateId } ?: return
        // Locally tracked state overrides the rebate's own state; clipping proceeds only while it
        // is Available.
        val localState = modelState.rebatesStateById[rebateId] ?: rebate.state
        if (localState != RebateState.Available) return
        viewModel.clipRebate(rebateId)
    }
}
