package com.caltano.platform.ui.cashback.cashoutmethods

import kotlinx.serialization.Serializable

/**
 * Why the cash-out methods screen was opened: to cash out the balance, or to update the methods.
 */
@Serializable
enum class CashOutMethodsFlowType {
    BALANCE_CASHOUT,
    UPDATE_METHODS,
}
