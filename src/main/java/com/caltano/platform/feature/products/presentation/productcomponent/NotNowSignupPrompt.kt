package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.feature.identity.presentation.logutil.SignupPromptTapType
import com.caltano.platform.feature.identity.presentation.logutil.signupPromptTapEvent

/**
 * Dismisses the sign-up prompt dialog and logs the not now tap event.
 */
internal fun DefaultProductComponentViewModel.notNowSignupPrompt() {
    // Closes the prompt without notifying the parent; only signUpOrSignInPrompt sends
    // DidClickSignUp.
    dismissDialog()
    signupPromptTapEvent(SignupPromptTapType.NotNow, viewModelDependencies.logger)
}
