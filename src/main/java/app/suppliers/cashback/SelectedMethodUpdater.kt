/*
 * Writes message into the account field that matches the selected payment method. VENMO sets
 * currentVenmoAccount and PAYPAL sets currentPaypalEmail, and the other field keeps its value.
 */
package app.suppliers.cashback

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.PaymentMethod

class SelectedMethodUpdater(
    private val message: String,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
            val modelState = state as CashOutMethodsModelState
            return when (modelState.selectedPaymentMethod) {
                PaymentMethod.VENMO -> modelState.copy(currentVenmoAccount = message)
                PaymentMethod.PAYPAL -> modelState.copy(currentPaypalEmail = message)
            }
    }
}
