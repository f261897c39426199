/*
 * Sends a DidSelectRebate event to the view model when the given id names a rebate in the state
 * captured at construction. Otherwise it sends nothing, and it always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cashback3

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.ui.cashback.balance.DefaultCashbackBalanceV2ViewModel

internal class SelectRebateHandler(
    val viewModel: DefaultCashbackBalanceV2ViewModel,
    val state: CashbackBalanceV2ModelState,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val rebateId = o as String
        // The lookup uses the stored state, not a fresh one, so rebates added after construction
        // are not found.
        val rebates = state.rebates
        if (rebates != null) {
            val rebate: Rebate? = rebates.firstOrNull { it.id == rebateId }
            // Null rebates or an unknown id send no event.
            if (rebate != null) {
                viewModel.handleExternalEvent(CashbackBalanceV2ExternalEvent.DidSelectRebate(rebate.id))
            }
        }
        return Unit
    }
}
