/*
 * Updates the code verification model state after a failed code check: it ends the verifying state
 * and records the validation error.
 */
package app.codeverification.updates

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel

internal class ValidateCodeErrorUpdate(
    private val error: PhoneAuthInteractor.ValidateCodeError,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as DefaultCodeVerificationViewModel.CodeVerificationModelState
        return p1.copy(
            isVerifying = false,
            validateCodeError = error
        )
    }
}
