/*
 * Lists the user actions the cash-out methods screen accepts: a button click, PayPal and Venmo
 * picker clicks, find-more-deals, and text changes carrying the input string.
 */
package com.caltano.platform.ui.cashback.cashoutmethods

import com.caltano.platform.framework.mvi.Intent

sealed class CashOutMethodsIntent : Intent {
    data object OnButtonClicked : CashOutMethodsIntent()
    data object OnPaypalPickerClicked : CashOutMethodsIntent()
    data object OnVenmoPickerClicked : CashOutMethodsIntent()
    data class OnTextInputChanged(val input: String) : CashOutMethodsIntent()
    data object FindMoreDealsClicked : CashOutMethodsIntent()
}
