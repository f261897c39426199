/*
 * Lists the inputs the phone sign-in screen accepts as a sealed MVI Intent hierarchy: skip
 * handling, phone edits, continue, and FirebaseUI or SSO sign-in.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType

sealed class SignInWithPhoneIntent : Intent {
    /**
     * Skip has three intents: pressed, then either cancelled or confirmed.
     */
    data object OnSkipPressed : SignInWithPhoneIntent()
    data object OnSkipCancelled : SignInWithPhoneIntent()
    data object OnSkipConfirmed : SignInWithPhoneIntent()

    data class OnPhoneChanged(val newPhone: String) : SignInWithPhoneIntent()
    data object OnContinuePressed : SignInWithPhoneIntent()

    data object OnFirebaseUiSignInPressed : SignInWithPhoneIntent()
    data class OnSsoSignInPressed(val type: SsoScreenType) : SignInWithPhoneIntent()
}
