package com.caltano.platform.ui.cashback.cashoutmethods

/**
 * The ways a shopper can cash out. Declaration order is the segment order, and the first offered
 * method is the default selection.
 */
enum class PaymentMethod {
    VENMO,
    PAYPAL,
}
