/*
 * Updates the code verification state after a failed code send: it stores the error as
 * resendCodeToPhoneError and clears the resending flag.
 */
package app.codeverification.updates

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel

internal class SendCodeErrorUpdate(
    private val error: PhoneAuthInteractor.SendCodeToPhoneError,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException for any other state type.
        p1 as DefaultCodeVerificationViewModel.CodeVerificationModelState
        return p1.copy(
            resendCodeToPhoneError = error,
            isResendingVerificationCode = false
        )
    }
}
