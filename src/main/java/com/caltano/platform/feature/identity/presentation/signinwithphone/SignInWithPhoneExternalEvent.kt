/*
 * Defines the outcomes the phone sign-in flow reports through the MVI ExternalEvent type, as a
 * sealed set so a when over it can cover every case.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class SignInWithPhoneExternalEvent : ExternalEvent {
    /**
     * Reports success, carrying the in-app start flag alongside whether the shopper account is
     * completed.
     */
    data class DidSucceed(
        val isShopperAccountCompleted: Boolean,
        val isStartedFromWithinApp: Boolean
    ) : SignInWithPhoneExternalEvent()

    object DidPressBack : SignInWithPhoneExternalEvent()
    object DidConfirmSkip : SignInWithPhoneExternalEvent()
    /**
     * Carries the code identifier together with the phone number the code was sent to.
     */
    data class DidSendVerificationCode(val codeIdentifier: String, val phoneNumber: String) : SignInWithPhoneExternalEvent()
    object DidRequestMagicLinkSignIn : SignInWithPhoneExternalEvent()
    object DidRequestFirebaseUI : SignInWithPhoneExternalEvent()
    object DidRequestGoogleSignIn : SignInWithPhoneExternalEvent()

    data object DIdRequiredMiroLor : SignInWithPhoneExternalEvent()
    data object DIdRequiredStoreSelection : SignInWithPhoneExternalEvent()
}
