/*
 * Drives the phone sign-in screen as an MVI view model: intents change a model state, and
 * mapViewState turns that state plus the SSO configuration into the rendered screen. Three flows
 * end in navigation events: sending a verification code to a typed phone number, skipping sign-in
 * as an anonymous session, and waiting for an SSO credential result from the authenticator.
 * onAttached stores the screen arguments, onActive starts the default SSO wait and the optional
 * account check, and onInactive clears the transient flags. After a successful sign-in, the
 * shopper account action picked by handleAccountAction decides which external event leaves the
 * screen.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseAuthenticatorError
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnContinuePressed
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnFirebaseUiSignInPressed
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnPhoneChanged
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnSkipCancelled
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnSkipConfirmed
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnSkipPressed
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnSsoSignInPressed
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.SsoConfiguration
import com.caltano.platform.framework.config.UseAsDefaultSso
import com.caltano.platform.framework.log.AuthComplete
import com.caltano.platform.framework.log.AuthFail
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.log.AuthStart
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.permissions.SwiftlyPermissionController
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.phone.DefaultPhoneValidator
import com.caltano.platform.util.phone.PhoneInputNormalizer
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher, state factory and dependencies go to the base model; everything below reads
 * state through modelState and changes it only through updateState copies.
 */
class DefaultSignInWithPhoneViewModel(
    private val phoneAuthInteractor: FirebasePhoneAuthInteractor,
    private val phoneValidator: DefaultPhoneValidator,
    dispatcher: CoroutineDispatcher,
    private val sessionInteractor: DefaultSessionInteractor,
    dependencies: ViewModelDependencies,
    private val permissionController: MobileSwiftlyPermissionController,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val authenticator: AndroidFirebaseAuthenticator,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val phoneInputNormalizer: PhoneInputNormalizer,
) : BaseSwiftlyMviModel<DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState, SignInWithPhoneArguments, SignInWithPhoneIntent, SignInWithPhoneViewState, SignInWithPhoneExternalEvent>(
    dispatcher,
    SignInWithPhoneModelStateFactory,
    dependencies
), SignInWithPhoneViewModel {

    /**
     * phone holds the text exactly as typed, and isValidPhone is recomputed on each change.
     * isVerifyingPhone blocks a second send while one is running. shouldHideUIAndShowLoading
     * replaces the form with a spinner, and requestedAction and isStartedFromWithinApp come from
     * the screen arguments.
     */
    public data class SignInWithPhoneModelState(
        override val commonState: CommonState,
        val phone: String,
        val isValidPhone: Boolean,
        val isVerifyingPhone: Boolean,
        val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
        val sendCodeToPhoneError: PhoneAuthInteractor.SendCodeToPhoneError?,
        val isSettingUpAnonymous: Boolean,
        val isConfirmingSkipping: Boolean,
        val requestedAction: SignInWithPhoneArguments.UserAction?,
        val shouldHideUIAndShowLoading: Boolean,
        val isStartedFromWithinApp: Boolean,
    ) : StateCommon {
        /**
         * Lets the base model swap in new common state without knowing the concrete type; the copy
         * is returned as Any.
         */
        override fun copyCommon(commonState: CommonState): Any {
            return copy(commonState = commonState)
        }

        /**
         * Leaving the screen ends a verification or skip in progress and drops their errors; the
         * phone and the requested action stay.
         */
        fun resetForInactive(): SignInWithPhoneModelState = copy(
            isVerifyingPhone = false,
            skipFailedWithUnauthenticatedReason = null,
            sendCodeToPhoneError = null,
            isSettingUpAnonymous = false,
            isConfirmingSkipping = false,
        )
    }

    /**
     * The screen starts with an empty, invalid phone, no flags set, no errors and no requested
     * action.
     */
    public object SignInWithPhoneModelStateFactory : ModelStateFactory<SignInWithPhoneModelState> {
        override fun initialModelState(): SignInWithPhoneModelState {
            return SignInWithPhoneModelState(
                commonState = CommonState(),
                phone = "",
                isValidPhone = false,
                isVerifyingPhone = false,
                skipFailedWithUnauthenticatedReason = null,
                sendCodeToPhoneError = null,
                isSettingUpAnonymous = false,
                isConfirmingSkipping = false,
                requestedAction = null,
                shouldHideUIAndShowLoading = false,
                isStartedFromWithinApp = false,
            )
        }
    }

    /**
     * A getter, not a cached value, so each check below reads the configuration again through the
     * app configuration provider.
     */
    private val ssoConfiguration: SsoConfiguration
        get() = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
            .authenticationConfiguration.ssoConfiguration

    override fun onAttached(args: SignInWithPhoneArguments) {
        super.onAttached(args)
        // onActive's checks read requestedAction, so the arguments have to be in the state before
        // it runs.
        updateState { copy(requestedAction = args.userAction, isStartedFromWithinApp = args.isStartedFromWithinApp) }
    }

    override fun onActive() {
        super.onActive()
        // The default SSO wait and the two launched jobs run independently, and this code sets no
        // order between the account check and the hide-UI decision.
        handleDefaultSso()
        launchActive {
            checkAndHideUI()
        }
        launchActive {
            if (modelState.requestedAction == SignInWithPhoneArguments.UserAction.CheckAccountRequirementsAndProceed) {
                checkActionAndNavigate()
            }
        }
    }

    /**
     * The form is hidden when a magic link domain is configured or the caller asked for the
     * account check. For example, with no domain and no requested action the flag stays false and
     * the phone form shows.
     */
    internal suspend fun checkAndHideUI() {
        val shouldHideUIAndShowLoading = ssoConfiguration.magicLinkDynamicLinkDomain.isNullOrEmpty().not() ||
                modelState.requestedAction == SignInWithPhoneArguments.UserAction
            .CheckAccountRequirementsAndProceed

        updateState { copy(shouldHideUIAndShowLoading = shouldHideUIAndShowLoading) }
    }

    /**
     * The spinner stays on only while the account operation is looked up with no authentication
     * status. A failed lookup falls back to None, which outside the in-app card flow ends in
     * DidSucceed(true, ...).
     */
    internal suspend fun checkActionAndNavigate() {
        updateState { copy(shouldHideUIAndShowLoading = true) }
        val accountAction = shopperAccountInteractor.getShopperAccountOperation(true, null)
            .asSuccess()
            ?: CompleteAccountAction.None
        updateState { copy(shouldHideUIAndShowLoading = false) }
        // Routing runs in its own job after the spinner flag has been cleared.
        launchActive {
            handleAccountAction(accountAction)
        }
    }

    override fun onInactive() {
        // The transient flags are reset before the base class handles going inactive.
        updateState { resetForInactive() }
        super.onInactive()
    }

    /**
     * Back leaves the screen through an external event; every other common intent gets the base
     * handling.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            is OnBackPressed -> handleExternalEvent(SignInWithPhoneExternalEvent.DidPressBack)
            else -> super.handleCommonIntent(intent)
        }
    }

    override suspend fun handleIntent(state: SignInWithPhoneModelState, intent: SignInWithPhoneIntent) {
        when (intent) {
            is OnPhoneChanged -> {
                // Validation runs on each keystroke against the raw text, so the stored phone and
                // its validity always change together.
                val isValidPhone = phoneValidator.isValidPhone(intent.newPhone)
                updateState { copy(phone = intent.newPhone, isValidPhone = isValidPhone) }
            }
            OnContinuePressed -> verifyPhoneNumber()
            // Builds the skip confirmation with Cancel and Skip labels and the dialog callbacks,
            // then marks skipping as being confirmed. resetForInactive clears that mark if the
            // screen goes away.
            OnSkipPressed -> {
                val stringProvider = viewModelDependencies.stringProvider
                val title = stringProvider.string(Strings.identity_skip_confirmation_title)
                val text = stringProvider.string(Strings.identity_skip_confirmation_text)
                val yes = stringProvider.string(Strings.common_skip)
                val no = stringProvider.string(Strings.common_cancel)
                val buttons = ModalButtonViewState.defaultButtons(
                    no,
                    yes,
                    DefaultSignInWithPhoneViewModelSkipDialogViewState2(this),
                    DefaultSignInWithPhoneViewModelSkipDialogViewState1(this)
                )
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = title,
                        description = text,
                        buttons = buttons,
                        onDismissRequest = DefaultSignInWithPhoneViewModelSkipDialogViewState3(this)
                    )
                )
                updateState { copy(isConfirmingSkipping = true) }
            }
            OnSkipCancelled -> dismissDialog()
            // The dialog is closed before the spinner flag goes up, and the flag stays set until
            // handleSkipConfirmed clears it in each of its branches.
            OnSkipConfirmed -> {
                dismissDialog()
                updateState { copy(isSettingUpAnonymous = true) }
                handleSkipConfirmed()
            }

            is OnSsoSignInPressed -> when (intent.type) {
                // Each SSO type emits its request event and then suspends in awaitSsoSignInResult
                // until the authenticator reports an outcome.
                SsoScreenType.GoogleSignIn -> {
                    handleExternalEvent(SignInWithPhoneExternalEvent.DidRequestGoogleSignIn)
                    awaitSsoSignInResult()
                }

                SsoScreenType.CustomOIDCSignIn -> {
                    // With no magic link domain, this waits for a credential without emitting an
                    // event. With a domain, it emits the magic link request and does not wait
                    // here, because handleDefaultSso already started a wait when the screen became
                    // active.
                    if (ssoConfiguration.magicLinkDynamicLinkDomain.isNullOrEmpty()) {
                        awaitSsoSignInResult()
                    } else {
                        handleExternalEvent(SignInWithPhoneExternalEvent.DidRequestMagicLinkSignIn)
                    }
                }

                SsoScreenType.FirebaseUI -> {
                    handleExternalEvent(SignInWithPhoneExternalEvent.DidRequestFirebaseUI)
                    awaitSsoSignInResult()
                }
            }

            // Behaves exactly like the FirebaseUI SSO type.
            OnFirebaseUiSignInPressed -> {
                handleExternalEvent(SignInWithPhoneExternalEvent.DidRequestFirebaseUI)
                awaitSsoSignInResult()
            }
        }
    }

    /**
     * With a magic link domain configured, a credential wait starts as soon as the screen is
     * active, without any button press. The check treats null and empty as not configured.
     */
    private fun handleDefaultSso() {
        if (ssoConfiguration.magicLinkDynamicLinkDomain.isNullOrEmpty().not()) {
            launchActive {
                awaitSsoSignInResult()
            }
        }
    }

    /**
     * Suspends until the authenticator yields an outcome, then refreshes the session whatever the
     * outcome was, so the status handed to routing reflects the new sign-in. Success is routed by
     * result kind, and an authenticator error goes to handleSignInException.
     */
    private suspend fun awaitSsoSignInResult() {
        viewModelDependencies.logger.logEvent(AuthStart.instance)
        val signInOutcome = authenticator.awaitCredentialSignInResult()
        val authenticationStatus = sessionInteractor.refreshAuthentication()
        signInOutcome
            .doOnSuccess { signInResult ->
                handleFirebaseCredsSignInResult(
                    signInResult,
                    authenticationStatus
                )
            }.doOnError { error ->
                handleSignInException(error)
            }
    }

    private fun handleSignInException(error: FirebaseAuthenticatorError) {
        // The failure is logged in every case, before the SSO configuration check.
        viewModelDependencies.logger.logEvent(
            AuthFail(
                "SSO Auth Fail: $error",
                "authTypeSSO",
            )
        )
        // With useAsDefaultSso set to None the user stays on the phone form; with any other
        // setting the failure leaves the screen as a back press.
        if (ssoConfiguration.useAsDefaultSso == UseAsDefaultSso.None) return
        handleExternalEvent(SignInWithPhoneExternalEvent.DidPressBack)
    }

    private suspend fun handleFirebaseCredsSignInResult(
        signInResult: FirebaseAuthenticator.FirebaseCredentialAuthResult,
        authenticationStatus: AuthenticationStatus<ShopperAccountAuthenticationData>,
    ) {
        // Error and Cancelled both leave as a back press, and only Error is logged. Both signed-in
        // kinds pass on the status refreshed in awaitSsoSignInResult.
        when (signInResult) {
            is FirebaseAuthenticator.FirebaseCredentialAuthResult.Error -> {
                viewModelDependencies.logger.logEvent(
                    AuthFail(
                        errorReason = "Firebase Credential Result Error: ${signInResult.error}",
                        authType = "authTypeSSO"
                    )
                )
                handleExternalEvent(SignInWithPhoneExternalEvent.DidPressBack)
            }

            FirebaseAuthenticator.FirebaseCredentialAuthResult.Cancelled -> {
                handleExternalEvent(SignInWithPhoneExternalEvent.DidPressBack)
            }

            FirebaseAuthenticator.FirebaseCredentialAuthResult.SignedIn -> onAuthenticated(
                authenticationStatus
            )

            is FirebaseAuthenticator.FirebaseCredentialAuthResult.SignedInOIDC -> onAuthenticated(
                authenticationStatus
            )
        }
    }

    /**
     * Logs completion, clears the stored in-app card verification id, and looks up the account
     * action for this status; a failed lookup defaults to Register, not None. The opt-in update
     * and the store sync finish before handleAccountAction emits any navigation event.
     */
    private suspend fun onAuthenticated(status: AuthenticationStatus<ShopperAccountAuthenticationData>?) {
        viewModelDependencies.logger.logEvent(AuthComplete.instance)
        settingsInteractor.setAppCardLoginFlowVerificationId(null)
        val accountAction = shopperAccountInteractor.getShopperAccountOperation(true, status)
            .asSuccess()
            ?: CompleteAccountAction.Register

        // Opt the shopper account in when the camera permission is already granted
        if (permissionController.isPermissionGranted(SwiftlyPermissionController.Permission.CAMERA)) {
            // If the account fetch fails, asSuccess yields null and no update is sent.
            val account = shopperAccountInteractor.getShopperAccount()
                .asSuccess()
            account?.let {
                val updatedAttributes = account.attributes.copy(optInAccount = true)
                shopperAccountInteractor.updateShopperAccount(updatedAttributes)
            }
        }
        // The pre-selected store is synced on both the sign-in path and the skip path.
        shopperAccountInteractor.syncPreSelectedStore()
        handleAccountAction(accountAction)
    }

    /**
     * MiroLor and SelectStore emit their events directly, whatever the card flow setting. Any
     * other action first checks the in-app card login flow; outside it, Register emits
     * DidSucceed(false, ...) and None emits DidSucceed(true, ...), both carrying
     * isStartedFromWithinApp.
     */
    private suspend fun handleAccountAction(action: CompleteAccountAction) {
        when (action) {
            is CompleteAccountAction.MiroLor ->
                handleExternalEvent(SignInWithPhoneExternalEvent.DIdRequiredMiroLor)

            is CompleteAccountAction.SelectStore ->
                handleExternalEvent(SignInWithPhoneExternalEvent.DIdRequiredStoreSelection)

            else -> {
                // asSuccess is nullable, so comparing with true treats a failed read the same as
                // not being in the card flow.
                if (settingsInteractor.getIsInAppCardLoginFlow().asSuccess() == true) {
                    // In the card flow the current authentication data is fed back through
                    // onAuthenticated, which clears the verification id and looks up the action
                    // again. When there is no current data, nothing is emitted.
                    sessionInteractor.currentAuthenticationData()
                        ?.let { onAuthenticated(AuthenticationStatus.Authenticated(it)) }
                } else {
                    when (action) {
                        is CompleteAccountAction.Register -> {
                            // The verification id is cleared before leaving, on both the Register
                            // and the None paths.
                            settingsInteractor.setAppCardLoginFlowVerificationId(null)
                            val isStartedFromWithinApp =
                                modelState.isStartedFromWithinApp
                            handleExternalEvent(SignInWithPhoneExternalEvent.DidSucceed(false, isStartedFromWithinApp))
                        }

                        is CompleteAccountAction.None -> {
                            settingsInteractor.setAppCardLoginFlowVerificationId(null)
                            val isStartedFromWithinApp =
                                modelState.isStartedFromWithinApp
                            handleExternalEvent(SignInWithPhoneExternalEvent.DidSucceed(true, isStartedFromWithinApp))
                        }

                        else -> TODO("Impossible state")
                    }
                }
            }
        }
    }

    /**
     * Returns without sending when the phone is invalid or a send is already running, which
     * matches the canContinue rule in mapViewState.
     */
    private suspend fun verifyPhoneNumber() {

        val state = modelState
        if (state.isValidPhone.not() || state.isVerifyingPhone) return

        // Strip formatting characters and make sure the number carries the +1 country code
        val cleanPhone = state.phone
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")
            .replace(" ", "")
            .trim()
            .run {
                // Worked examples: "(555) 123-4567" becomes "5551234567" and then "+15551234567";
                // "1 555 123 4567" becomes "15551234567" and then "+15551234567"; "+1
                // 555-123-4567" keeps its prefix as "+15551234567".
                if (startsWith("+1")) this
                else if (startsWith("1")) "+$this"
                else "+1$this"
            }

        // The flag is raised before the send and lowered after it returns, whichever callback ran.
        // The success callback receives the cleaned number.
        updateState { copy(isVerifyingPhone = true) }
        viewModelDependencies.logger.logEvent(AuthStart.instance)
        phoneAuthInteractor.sendCodeToPhone(cleanPhone)
            .doOnSuccess(DefaultSignInWithPhoneViewModelVerifyPhoneNumber3(this, cleanPhone))
            .doOnError(DefaultSignInWithPhoneViewModelVerifyPhoneNumber4(this))
        updateState { copy(isVerifyingPhone = false) }
    }

    /**
     * Each branch clears isSettingUpAnonymous. Anonymous syncs the store, logs the skip and leaves
     * with DidConfirmSkip. Unauthenticated logs its reason and stores it for the skip alert. Any
     * other status only removes the spinner.
     */
    private suspend fun handleSkipConfirmed() {
        when (val status = sessionInteractor.setAnonymous()) {
            is AuthenticationStatus.Anonymous -> {
                shopperAccountInteractor.syncPreSelectedStore()
                viewModelDependencies.logger.logEvent(AuthSkip.instance)
                updateState { copy(isSettingUpAnonymous = false) }
                handleExternalEvent(SignInWithPhoneExternalEvent.DidConfirmSkip)
            }
            is AuthenticationStatus.Unauthenticated -> {
                viewModelDependencies.logger.logEvent(
                    AuthFail(
                        errorReason = "Skip failed ${status.reason}",
                        authType = null
                    )
                )
                updateState {
                    copy(
                        isSettingUpAnonymous = false,
                        skipFailedWithUnauthenticatedReason = status.reason
                    )
                }
            }

            else -> updateState { copy(isSettingUpAnonymous = false) }
        }
    }

    /**
     * Built only from the given state, the string provider and the current SSO configuration. The
     * spinner shows while the UI is hidden or while the anonymous session is being set up.
     */
    override fun mapViewState(currentState: SignInWithPhoneModelState): SignInWithPhoneViewState {
        val stringProvider = viewModelDependencies.stringProvider

        val commonViewState = mapCommonState(
            state = currentState,
            stringProvider = stringProvider
        ).copy(
            spinnerViewState = if (currentState.shouldHideUIAndShowLoading || currentState.isSettingUpAnonymous) {
                SwiftlySpinnerViewState()
            } else null
        )

        // The top bar has no title and no back button, and the Skip text action appears only while
        // the form is visible.
        val commonScreenViewState = CommonScreenViewState(
            SwiftlyTopBarViewState.Simple(
                title = "",
                backButton = false,
                onBackButtonClick = DefaultSignInWithPhoneViewModelMapViewState1(this),
                trailingContent = if (currentState.shouldHideUIAndShowLoading.not()) listOf(
                    TopBarTrailingContent.Text(
                        text = stringProvider.string(Strings.common_skip),
                        onTap = DefaultSignInWithPhoneViewModelMapViewState2(this)
                    )
                ) else null
            )
        )

        // A local extension that maps each verification error kind to its message; the when is
        // exhaustive, so a new kind must get a string here.
        fun SignInWithPhoneViewState.PhoneVerificationError.string(): String = when (this) {
            is SignInWithPhoneViewState.PhoneVerificationError.Generic ->
                stringProvider.string(Strings.common_error)

            is SignInWithPhoneViewState.PhoneVerificationError.InvalidCredentialsException ->
                stringProvider.string(Strings.identity_phone_signin_invalid_credentials_error)

            is SignInWithPhoneViewState.PhoneVerificationError.InvalidPhoneNumber ->
                stringProvider.string(Strings.identity_phone_signin_invalid_number_error)

            is SignInWithPhoneViewState.PhoneVerificationError.NetworkException ->
                stringProvider.string(Strings.identity_phone_signin_network_error)

            is SignInWithPhoneViewState.PhoneVerificationError.TooManyRequestsException ->
                stringProvider.string(Strings.identity_phone_signin_too_many_requests_error)
        }
        // phoneValidation: blank text gives NoInput, so "   " is not flagged as an error; "555"
        // with isValidPhone false gives Error. The input field follows a precedence: while
        // verifying it is disabled; otherwise invalid non-empty text shows the invalid number
        // message; otherwise a send error shows its mapped message; otherwise the field is shown
        // as normal.
        return SignInWithPhoneViewState(
            commonViewState = commonViewState,
            commonScreenViewState = commonScreenViewState,
            phone = currentState.phone,
            phoneValidation = if (currentState.phone.isBlank()) SignInWithPhoneViewState.PhoneValidation.NoInput
            else if (currentState.isValidPhone) SignInWithPhoneViewState.PhoneValidation.Valid
            else SignInWithPhoneViewState.PhoneValidation.Error,
            canContinue = currentState.isValidPhone && currentState.isVerifyingPhone.not(),
            isVerifyingPhone = currentState.isVerifyingPhone,
            showSkipError = when (currentState.skipFailedWithUnauthenticatedReason) {
                // Only these two unauthenticated reasons produce a skip alert; every other reason,
                // and null, shows none.
                UnauthenticatedReason.NO_INTERNET -> InContentAlertViewState.Error(
                    icon = SemanticIcon.NoWifi,
                    title = stringProvider.string(Strings.common_error_no_internet)
                )

                UnauthenticatedReason.AUTH_API_NETWORK_ERROR -> InContentAlertViewState.Error(
                    title = stringProvider.string(Strings.identity_skip_auth_api_error_title),
                    subtitle = stringProvider.string(Strings.identity_skip_auth_api_error_description)
                )

                else -> null
            },
            identityPhoneSigninGreeting = stringProvider.string(Strings.identity_phone_signin_greeting),
            identityPhoneSigninPhoneInformativeLabel = stringProvider.string(Strings.identity_phone_signin_phone_informative_label),
            phoneVerificationError = currentState.sendCodeToPhoneError?.toUiError(),
            phoneInputViewState = if (currentState.isVerifyingPhone) SwiftlyTextInputViewState.Disabled(
                label = stringProvider.string(Strings.identity_phone_signin_phone_number_label),
                text = currentState.phone,
            ) else if (currentState.isValidPhone.not() && currentState.phone.isNotEmpty()) SwiftlyTextInputViewState.Error(
                label = stringProvider.string(Strings.identity_phone_signin_phone_number_label),
                text = currentState.phone,
                supportingText = stringProvider.string(Strings.identity_phone_signin_phone_invalid_number_error),
            ) else if (currentState.sendCodeToPhoneError != null) SwiftlyTextInputViewState.Error(
                label = stringProvider.string(Strings.identity_phone_signin_phone_number_label),
                text = currentState.phone,
                supportingText = currentState.sendCodeToPhoneError?.toUiError()?.string()
            ) else SwiftlyTextInputViewState.Default(
                label = stringProvider.string(Strings.identity_phone_signin_phone_number_label),
                text = currentState.phone,
            ),
            continueButtonViewState = if (currentState.isVerifyingPhone) {
                // While a code is being sent the button becomes a loading icon. Otherwise the text
                // button is Inactive when the phone is invalid or empty.
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Icon(
                        SwiftlyButtonIcon(
                            icon = SemanticIcon.Pending,
                            orientation = SwiftlyIconOrientation.None
                        )
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    height = SwiftlyButtonHeight.Tall,
                    state = SwiftlyButtonState.Loading,
                    width = SwiftlyButtonWidth.Fill
                )
            } else SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.identity_phone_signin_phone_continue_button_text)
                ),
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall,
                state = if (currentState.isValidPhone.not() || currentState.phone.isEmpty()) SwiftlyButtonState.Inactive
                else SwiftlyButtonState.Active,
                width = SwiftlyButtonWidth.Fill,
            ),
            googleSignInButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = "Google"
                ),
                style = SwiftlyButtonStyle.Secondary,
                height = SwiftlyButtonHeight.Tall,
                state = SwiftlyButtonState.Active
            ).takeIf { ssoConfiguration.isGoogleSsoEnabled() },
            pingOneSignInButtonViewState = if (ssoConfiguration.magicLinkDynamicLinkDomain?.isEmpty() == false) {
                // One slot serves two buttons: a non-null, non-empty magic link domain wins, which
                // is the same test handleDefaultSso uses to start its automatic wait.
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = "Magic Link POC"
                    ),
                    style = SwiftlyButtonStyle.Secondary,
                    height = SwiftlyButtonHeight.Tall,
                    state = SwiftlyButtonState.Active
                )
            } else if (ssoConfiguration.isOidcSsoEnabled()) {
                // Reached only when no magic link domain is set. The slot is null when OIDC is
                // also disabled, and the Firebase UI button after it depends on useFirebaseUI
                // alone.
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = "PingOne"
                    ),
                    style = SwiftlyButtonStyle.Secondary,
                    height = SwiftlyButtonHeight.Tall,
                    state = SwiftlyButtonState.Active
                )
            } else null,
            firebaseUiButtonState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = "Sign in with Firebase UI"
                ),
                style = SwiftlyButtonStyle.Secondary,
                height = SwiftlyButtonHeight.Tall,
                state = SwiftlyButtonState.Active
            ).takeIf { ssoConfiguration.useFirebaseUI },
            hideUI = currentState.shouldHideUIAndShowLoading,
        )
    }
}
