package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.feature.identity.presentation.logutil.SignupPromptTapType
import com.caltano.platform.feature.identity.presentation.logutil.signupPromptTapEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent

/**
 * Dismisses the sign-up prompt dialog, logs the sign-up or sign-in tap event and notifies
 * the parent component that sign-up was chosen.
 */
internal fun DefaultProductComponentViewModel.signUpOrSignInPrompt() {
    dismissDialog()
    signupPromptTapEvent(SignupPromptTapType.SignUpOrSignIn, viewModelDependencies.logger)
    // Sent last, after the dialog is dismissed and the tap logged, so the parent handles sign-up
    // with the prompt already gone.
    handleExternalEvent(ProductComponentExternalEvent.DidClickSignUp)
}
