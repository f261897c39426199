/*
 * Resets one part of a view state, chosen by kind. Kind 0 selects VENMO on a
 * CashOutMethodsModelState, and any other kind clears shouldShowErrorToast on an
 * AgeVerificationOTPViewModelState. All other fields are copied unchanged.
 */
package app.suppliers.cashback

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.PaymentMethod

class ViewStateResetter(
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                (state as CashOutMethodsModelState).copy(selectedPaymentMethod = PaymentMethod.VENMO)
            }

            else -> {
                val otpState = state as AgeVerificationOTPViewModelState
                otpState.copy(shouldShowErrorToast = false)
            }
        }
    }
}
