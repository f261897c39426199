/*
 * User actions on the cash-back balance screen: cashing out, finding deals, editing the PayPal
 * email, and the add-PayPal alert and dialog.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.framework.mvi.Intent

sealed class CashbackBalanceIntent : Intent {
    /**
     * Unrelated to CashbackBalanceV2Intent.OnCashOutButtonClicked; the two never compare equal.
     */
    data object CashOutButtonClicked : CashbackBalanceIntent()

    data object FindMoreDealsClicked : CashbackBalanceIntent()

    data object OnAddPaypalAlertClicked : CashbackBalanceIntent()

    /**
     * Confirm and dismiss are separate objects, so the handler can tell the dialog's two outcomes
     * apart.
     */
    data object OnAddPaypalDialogConfirmed : CashbackBalanceIntent()

    data object OnAddPaypalDialogDismissed : CashbackBalanceIntent()

    data object OnEditPaypalEmailClicked : CashbackBalanceIntent()
}
