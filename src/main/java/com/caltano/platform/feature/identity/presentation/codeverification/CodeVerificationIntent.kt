/*
 * Lists the user actions the code verification screen sends as intents: editing the code,
 * verifying, skipping with a later confirm or cancel, resending the code and retrying.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.framework.mvi.Intent

sealed class CodeVerificationIntent : Intent {
    data class OnCodeChanged(val code: String) : CodeVerificationIntent()
    data object OnVerifyPressed : CodeVerificationIntent()
    data object OnSkipPressed : CodeVerificationIntent()
    data object OnSkipConfirmed : CodeVerificationIntent()
    data object OnSkipCancelled : CodeVerificationIntent()
    data object OnResendCodePressed : CodeVerificationIntent()
    data object OnRetryPressed : CodeVerificationIntent()
}
