/*
 * A state-update function whose branch is fixed by kind. Kind 0 copies the flowType of a
 * CashOutMethodsArguments payload into a CashOutMethodsModelState. Any other kind sets an
 * AgeVerificationOTPViewModelState's verificationId to the String payload and clears
 * shouldShowErrorToast.
 */
package app.suppliers.cashback

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsArguments
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState

class CashOutStateCopier(
    private val payload: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        // If the payload or the state has the wrong type for the kind, a ClassCastException is
        // thrown.
        return when (kind) {
            0 -> {
                val arguments = payload as CashOutMethodsArguments
                (state as CashOutMethodsModelState).copy(flowType = arguments.flowType)
            }

            else -> {
                state as AgeVerificationOTPViewModelState
                state.copy(verificationId = payload as String, shouldShowErrorToast = false)
            }
        }
    }
}
