package app.cashback3

import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState

class CashbackEnabledUpdate : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Only the fourth parameter, isCashOutLoading, changes, to true.
        val modelState = o as CashbackBalanceModelState
                return modelState.copy(isCashOutLoading = true)
    }
}
