/*
 * Updates a code verification model state after a code is sent: it records the new code identifier
 * and clears the resending flag.
 */
package app.codeverification.updates

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel

internal class CodeSentUpdate(
    private val result: PhoneAuthInteractor.SendCodeToPhoneResult,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as DefaultCodeVerificationViewModel.CodeVerificationModelState
        // Throws ClassCastException unless the result is the CodeSent case.
        result as PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent
        return p1.copy(
            codeIdentifier = result.codeIdentifier,
            isResendingVerificationCode = false
        )
    }
}
