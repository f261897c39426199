package app.cashback3

import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState

class CashbackEnabledUpdate : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Mask 119 clears only bit 3, so only the fourth parameter changes, to null.
        val modelState = o as CashbackBalanceModelState
        // Parameters whose bit is set in the mask keep their current value.
        return CashbackBalanceModelState.`copy$default`(modelState, null, null, true, null, null, 119)
    }
}
