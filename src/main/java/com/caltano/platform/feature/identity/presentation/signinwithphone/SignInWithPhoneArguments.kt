/*
 * Holds the inputs the phone sign-in screen starts with, passed as MVI Arguments: a user action
 * and an in-app start flag.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.framework.mvi.Arguments

data class SignInWithPhoneArguments(
    val userAction: UserAction,
    val isStartedFromWithinApp: Boolean
) : Arguments {
    sealed class UserAction {
        object Login : UserAction()
        object CheckAccountRequirementsAndProceed : UserAction()
    }
}
