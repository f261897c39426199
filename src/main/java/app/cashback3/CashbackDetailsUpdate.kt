package app.cashback3

import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

class CashbackDetailsUpdate(val details: CashbackBalanceDetails, val enabled: Boolean) : Function1<Any?, Any?> {

    /**
     * Mask 506 clears bits 0 and 2, so details and enabled replace the first and third parameters.
     */
    override fun invoke(o: Any?): Any? {
        // Parameters whose bit is set in the mask keep their current value.
        return CashbackBalanceV2ModelState.`copy$default`(o as CashbackBalanceV2ModelState, details, null, enabled,
            false, false, null, null, false, null, 506)
    }
}
