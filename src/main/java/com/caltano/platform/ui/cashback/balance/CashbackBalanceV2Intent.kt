package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.framework.mvi.Intent

/**
 * Intents for CashbackBalanceV2ViewModel, distinct from CashbackBalanceIntent.
 */
sealed class CashbackBalanceV2Intent : Intent {
    /**
     * Unrelated to CashbackBalanceIntent.CashOutButtonClicked; the two never compare equal.
     */
    data object OnCashOutButtonClicked : CashbackBalanceV2Intent()

    data object OnCouponClippedDialogDismissed : CashbackBalanceV2Intent()
}
