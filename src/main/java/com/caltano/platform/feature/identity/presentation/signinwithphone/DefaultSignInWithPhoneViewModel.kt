package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.framework.config.UseAsDefaultSso
import com.caltano.platform.framework.log.AuthFail
import com.caltano.platform.framework.mvi.BaseViewModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.outcome.Outcome

public class DefaultSignInWithPhoneViewModel(
    dependencies: ViewModelDependencies,
    private val firebaseAuthenticator: FirebaseAuthenticator,
) : BaseViewModel(dependencies, SignInWithPhoneModelStateFactory) {

    public data class SignInWithPhoneModelState(
        override val commonState: CommonState,
        val phone: String,
        val isValidPhone: Boolean,
        val isVerifyingPhone: Boolean,
        val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
        val sendCodeToPhoneError: PhoneAuthInteractor.SendCodeToPhoneError?,
        val isSettingUpAnonymous: Boolean,
        val requestedAction: SignInWithPhoneArguments.UserAction?,
        val shouldHideUIAndShowLoading: Boolean,
        val isStartedFromWithinApp: Boolean,
    ) : StateCommon {
        /**
         * The base model replaces only the common state through this, so the phone fields, flags
         * and errors are kept.
         */
        override fun copyCommon(commonState: CommonState): Any {
            return copy(commonState = commonState)
        }
    }

    public object SignInWithPhoneModelStateFactory : ModelStateFactory {
        override fun initialModelState(): ModelState {
            // The screen starts with an empty, invalid phone, no errors, no requested action and
            // no loading.
            return SignInWithPhoneModelState(
                commonState = CommonState(),
                phone = "",
                isValidPhone = false,
                isVerifyingPhone = false,
                skipFailedWithUnauthenticatedReason = null,
                sendCodeToPhoneError = null,
                isSettingUpAnonymous = false,
                requestedAction = null,
                shouldHideUIAndShowLoading = false,
                isStartedFromWithinApp = false,
            )
        }
    }

    // Waits for the SSO sign-in to finish and routes success and failure to their handlers.
    private suspend fun awaitSsoSignInResult() {
        val outcome: Outcome<FirebaseAuthenticator.FirebaseCredentialAuthResult, Exception> =
            firebaseAuthenticator.awaitSsoSignInResult()
        // The status is read after awaitSsoSignInResult() returns, so it reflects the state once
        // sign-in has finished, not before it started.
        val status: AuthenticationStatus<ShopperAccountAuthenticationData> =
            firebaseAuthenticator.authenticationStatus
        outcome.onSuccess { result ->
            handleFirebaseCredsSignInResult(result, status)
        }
        outcome.onFailure { e ->
            handleSignInException(e)
        }
    }

    private suspend fun handleFirebaseCredsSignInResult(
        result: FirebaseAuthenticator.FirebaseCredentialAuthResult,
        status: AuthenticationStatus<ShopperAccountAuthenticationData>,
    ) {
        checkActionAndNavigate()
    }

    private suspend fun checkActionAndNavigate() {
        // A null action means the account needs nothing more. This returns without completing
        // anything or navigating.
        val action: CompleteAccountAction = firebaseAuthenticator.completeAccountAction() ?: return
        launchActive {
            handleAccountAction(action)
        }
    }

    internal suspend fun handleAccountAction(action: CompleteAccountAction) {
        firebaseAuthenticator.completeAccount(action)
    }

    private fun handleSignInException(e: Exception) {
        // The failure is logged in every case, before the SSO configuration check. A null
        // exception message appears in the text as "null".
        dependencies.logger.logEvent(
            AuthFail(
                "SSO Auth Fail: ${e.message}",
                "authTypeSSO",
            )
        )
        // When useAsDefaultSso is None, a failed SSO sign-in is only logged and the screen stays
        // open. Any other setting sends DidPressBack to leave the screen.
        if (dependencies.appConfigurationProvider.authenticationConfiguration.ssoConfiguration.useAsDefaultSso == UseAsDefaultSso.None) return
        launchActive {
            handleExternalEvent(SignInWithPhoneExternalEvent.DidPressBack)
        }
    }

    private fun handleDefaultSso() {
        launchActive {
            handleExternalEvent(SignInWithPhoneExternalEvent.DidRequestMagicLinkSignIn)
        }
    }
}
