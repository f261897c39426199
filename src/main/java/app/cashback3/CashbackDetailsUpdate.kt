package app.cashback3

import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

class CashbackDetailsUpdate(val details: CashbackBalanceDetails, val enabled: Boolean) : Function1<Any?, Any?> {

    /**
     * Details and enabled replace cashbackDetails and isRecentActivityEmpty; the rest is kept.
     */
    override fun invoke(o: Any?): Any? {
        return (o as CashbackBalanceV2ModelState).copy(cashbackDetails = details, isRecentActivityEmpty = enabled)
    }
}
