/*
 * Drives an OIDC sign-in screen as an MVI model that picks one of three paths from the SSO
 * configuration when attached. Firebase handles the sign-in and this model awaits its result, or a
 * custom flow fetches the issuer's OpenID configuration and renders an authorization URL in a web
 * view, or the screen leaves at once. The custom flow's result comes back through the internal
 * onCustomOIDCLoginSuccess and onCustomOIDCLoginError entry points. Both successful paths end in
 * onAuthenticated, which emits DidSucceed, and failures and cancels end in the OnBackPressed
 * common intent, which emits DidPressBack. One requestId and one nonce are kept for the lifetime
 * of the model.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin

import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseCredentialAuthResult
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseCredentialAuthResult.Cancelled
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseCredentialAuthResult.Error
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseCredentialAuthResult.SignedIn
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseCredentialAuthResult.SignedInOIDC
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.SsoConfiguration
import com.caltano.platform.framework.config.UseAsDefaultSso
import com.caltano.platform.framework.log.AuthComplete
import com.caltano.platform.framework.log.AuthFail
import com.caltano.platform.framework.log.AuthStart
import com.caltano.platform.framework.log.OidcSigninExit
import com.caltano.platform.framework.log.OidcSigninStart
import com.caltano.platform.framework.log.OidcTokenExchangeSuccess
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.permissions.SwiftlyPermissionController
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.BackButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import com.caltano.platform.util.Slog
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base model is given the state factory and a single-thread dispatcher, and the model's
 * coroutines run through its launchActive and launchAttached helpers.
 */
class DefaultOIDCLoginViewModel(
    private val analyticsInteractor: AnalyticsInteractorImpl,
    private val customOIDCAuthInteractor: DefaultCustomOIDCAuthInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val permissionController: MobileSwiftlyPermissionController,
    private val firebaseAuthenticator: AndroidFirebaseAuthenticator,
    private val firebaseOIDCSignInHandler: AndroidFirebaseOIDCSignInHandler,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : OIDCLoginViewModel, BaseSwiftlyMviModel<DefaultOIDCLoginViewModel.OIDCModelState, OIDCLoginArguments, Intent, OIDCLoginViewState, OIDCLoginExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = OIDCModelStateFactory,
    viewModelDependencies = viewModelDependencies,
) {

    /**
     * Used as the span name together with requestId, so the startSpan and endSpan calls pair up.
     */
    internal val logTag = "Auth_OIDC"

    /**
     * Re-read on every access rather than cached. The cast throws ClassCastException if the
     * configuration provider is any other implementation.
     */
    private val ssoConfiguration: SsoConfiguration
        get() {
            return (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                .authenticationConfiguration.ssoConfiguration
        }

    /**
     * Random per model instance. It ties the span opened after the OpenID config loads to the
     * endSpan call with outcome "success" or "cancel".
     */
    internal val requestId = UUID.randomUUID().toString()

    /**
     * The raw UUID string goes to the redirect handler, while the authorization URL only ever
     * carries its SHA-256 hex.
     */
    private val oidcNonce = UUID.randomUUID().toString()

    /**
     * Logs AuthStart, suspends until Firebase reports the credential result, then refreshes
     * authentication before inspecting that result. The session status is therefore fetched even
     * when the result is an error. Success is passed on to handleFirebaseCredsSignInResult, and an
     * error logs AuthFail and navigates back.
     */
    private suspend fun awaitSsoSignInResult() {
        viewModelDependencies.logger.logEvent(AuthStart.instance)
        val result = firebaseAuthenticator.awaitCredentialSignInResult()
        val authResult = sessionInteractor.refreshAuthentication()
        val outcome = result
            .doOnSuccess { signInResult ->
                handleFirebaseCredsSignInResult(signInResult, authResult)
            }.doOnError { error ->
                viewModelDependencies.logger.logEvent(
                    AuthFail(
                        "SSO Auth Fail: $error",
                        "authTypeSSO",
                    )
                )
                launchActive {
                    handleCommonIntent(OnBackPressed)
                }
            }
    }

    private suspend fun handleFirebaseCredsSignInResult(
        result: FirebaseCredentialAuthResult,
        authResult: AuthenticationStatus<ShopperAccountAuthenticationData>
    ) {
        // SignedIn and SignedInOIDC both continue with the status refreshed earlier. Cancelled
        // goes back without logging a failure, and Error logs AuthFail before going back.
        when (result) {
            is SignedIn, is SignedInOIDC -> {
                onAuthenticated(authResult)
            }

            Cancelled -> {
                handleCommonIntent(OnBackPressed)
            }

            is Error -> {
                viewModelDependencies.logger.logEvent(
                    AuthFail(
                        "Firebase Credential Result Error: ${result.error}",
                        "authTypeSSO",
                    )
                )
                handleCommonIntent(OnBackPressed)
            }
        }
    }

    /**
     * Custom OIDC start. If any of the client id, redirect URI or issuer URL is null or empty, the
     * flow stops loading, logs AuthFail and leaves. Otherwise it fetches the issuer's OpenID
     * configuration and stores a CustomOidcConfig, and mapViewState turns that config into the web
     * view.
     */
    private suspend fun initiateOIDCLoginIfPossible() {
        val clientId = ssoConfiguration.oidcClientId
        val mobileRedirectUri = ssoConfiguration.oidcRedirectUri

        // onAttached sets this flag before it launches this method, so the stored value already
        // reflects the arguments.
        val isCreateAccount = modelState.isForceCreateAccount
        val oidcIssuerUrl = ssoConfiguration.oidcIssuerUrl

        if (clientId.isNullOrEmpty() ||
            mobileRedirectUri.isNullOrEmpty() ||
            oidcIssuerUrl.isNullOrEmpty()
        ) {
            updateState {
                copy(isLoading = false)
            }
            viewModelDependencies.logger.logEvent(
                AuthFail(
                    "Invalid OIDC Configuration",
                    "authTypeSSO",
                )
            )
            launchActive {
                handleCommonIntent(OnBackPressed)
            }
            return
        }

        // Only the authorization endpoint from the fetched configuration is used. The client id
        // and redirect URI come from local SSO configuration.
        val outcome = customOIDCAuthInteractor.fetchOpenIdConfig(oidcIssuerUrl)

        when (outcome) {
            is Outcome.Success -> {
                val oidcConfig = CustomOidcConfig(
                    clientId = clientId,
                    redirectUri = mobileRedirectUri,
                    authorizationEndpoint = outcome.data.authorizationEndpoint,
                    forceCreate = isCreateAccount,
                )
                // A non-null oidcConfig makes mapViewState emit the web view and hide the spinner.
                // isOidcInitialUrlLoaded is reset along with it.
                updateState {
                    copy(
                        isLoading = false,
                        oidcConfig = oidcConfig,
                        isOidcInitialUrlLoaded = false,
                    )
                }
                // This span is closed with "success" after the token exchange or with "cancel" by
                // the OnBackPressed handler.
                viewModelDependencies.logger.startSpan(logTag, requestId, emptyMap())
                // Passes 1 for a normal login and 0 for a forced account creation.
                viewModelDependencies.logger.logEvent(OidcSigninStart(if (!isCreateAccount) 1 else 0))
            }

            is Outcome.Error -> {
                // A failed fetch clears loading and leaves through the back intent. No span has
                // been started on this path.
                viewModelDependencies.logger.logEvent(
                    AuthFail(
                        "OIDC Configuration fetch Error: ${outcome.error}",
                        "authTypeSSO",
                    )
                )
                updateState {
                    copy(
                        isLoading = false,
                    )
                }
                launchActive {
                    handleCommonIntent(OnBackPressed)
                }
            }
        }
    }

    /**
     * Shared success path for both the Firebase and the custom flows. It logs AuthComplete,
     * resolves the account action, may opt the account in, marks firebaseOIDCStarted, and emits
     * DidSucceed. The completed flag is true for None and false for Register.
     */
    private suspend fun onAuthenticated(
        authResult: AuthenticationStatus<ShopperAccountAuthenticationData>
    ) {
        viewModelDependencies.logger.logEvent(AuthComplete.instance)
        // A failed lookup falls back to Register, which reports DidSucceed with an incomplete account.
        // Any action other than None or Register throws.
        val shopperAccountResult = shopperAccountInteractor.getShopperAccountOperation(
            sessionTransferred = true,
            authenticationStatus = authResult,
        ).asSuccess() ?: CompleteAccountAction.Register

        // Only when the camera permission is granted, the current account is fetched and saved
        // back with optInAccount set to true. If the fetch fails, this step is skipped and the
        // update's outcome is not checked.
        val cameraPermissionAllowed = permissionController.isPermissionGranted(
            SwiftlyPermissionController.Permission.CAMERA
        )
        if (cameraPermissionAllowed) {
            val account =
                shopperAccountInteractor.getShopperAccount().asSuccess()
            if (account != null) {
                val attributes = account.attributes.copy(optInAccount = true)
                shopperAccountInteractor.updateShopperAccount(attributes)
            }
        }
        // Setting this flag here as well makes the guard in onAttached skip a second Firebase
        // sign-in if the model is attached again after success.
        updateState { copy(firebaseOIDCStarted = true) }

        when (shopperAccountResult) {
            is CompleteAccountAction.None -> handleExternalEvent(
                OIDCLoginExternalEvent.DidSucceed(
                    isShopperAccountCompleted = true,
                    isStartedFromWithinApp = modelState.isStartedFromWithinApp,
                )
            )

            is CompleteAccountAction.Register -> handleExternalEvent(
                OIDCLoginExternalEvent.DidSucceed(
                    isShopperAccountCompleted = false,
                    isStartedFromWithinApp = modelState.isStartedFromWithinApp,
                )
            )

            else -> throw IllegalStateException("Impossible state")
        }
    }

    // Exchanges the id token returned by the custom OIDC provider and finishes sign-in.
    internal fun onCustomOIDCLoginSuccess(idToken: String, nonce: String) {
        // The exchange runs in the active scope. A failed exchange yields null from asSuccess and
        // leaves through the back intent, which closes the span with "cancel".
        launchActive {
            val authenticatedTokenData = customOIDCAuthInteractor.onCustomOIDCLoginSuccess(idToken, nonce)
                .doOnSuccess {
                    viewModelDependencies.logger.logEvent(OidcTokenExchangeSuccess.instance)
                }.asSuccess()
            if (authenticatedTokenData == null) {
                handleCommonIntent(OnBackPressed)
                return@launchActive
            }
            // Session status is refreshed only after the token exchange succeeds. The span is then
            // closed with "success" before the shared success path runs.
            val authResult = sessionInteractor.refreshAuthentication()
            viewModelDependencies.logger.endSpan(logTag, requestId, mapOf("outcome" to "success"))
            onAuthenticated(authResult)
        }
    }

    /**
     * Logs the exception through Slog and then dispatches the back intent from a nested
     * active-scope coroutine. No AuthFail event is sent on this path.
     */
    internal fun onCustomOIDCLoginError(error: Exception) {
        launchActive {
            Slog.e("Custom OIDC Login Error: $error")
            launchActive {
                handleCommonIntent(OnBackPressed)
            }
        }
    }

    /**
     * Every failure, cancel and close path converges here, so leaving the screen always ends the
     * span and logs OidcSigninExit.
     */
    override suspend fun handleCommonIntent(commonIntent: CommonIntent) {
        when (commonIntent) {
            OnBackPressed -> {
                // Setting isObtainingCredentials brings the spinner back in mapViewState, because
                // the spinner is hidden only while that flag is false and a config is present.
                updateState { copy(isObtainingCredentials = true, isLoading = false) }
                viewModelDependencies.logger.endSpan(logTag, requestId, mapOf("outcome" to "cancel"))
                viewModelDependencies.logger.logEvent(OidcSigninExit.instance)
                // The host reacts to DidPressBack. Any other common intent is left to the base
                // model.
                handleExternalEvent(OIDCLoginExternalEvent.DidPressBack)
            }

            else -> super.handleCommonIntent(commonIntent)
        }
    }

    /**
     * No screen-specific intents are handled. Screen actions arrive as common intents or through
     * the internal entry points.
     */
    override suspend fun handleIntent(state: OIDCModelState, intent: Intent) {}

    // Holds UI-related flags and configuration for the OIDC login flow.
    data class OIDCModelState(
        override val commonState: CommonState,
        val oidcConfig: CustomOidcConfig?,
        val isForceCreateAccount: Boolean,
        val isLoading: Boolean,
        val isShopperAccountCompleted: Boolean = false,
        val isStartedFromWithinApp: Boolean,
        val isOidcInitialUrlLoaded: Boolean = false,
        val isObtainingCredentials: Boolean = false,
        val firebaseOIDCStarted: Boolean = false,
    ) : StateCommon {
        /**
         * Lets the base model replace only the shared common state, leaving every OIDC flag
         * unchanged.
         */
        override fun copyCommon(commonState: CommonState): OIDCModelState {
            return copy(
                commonState = commonState,
            )
        }
    }

    /**
     * Dispatches OnBackPressed as an intent through onIntent for the top bar's close button.
     */
    private fun onActionBackPress() {
        onIntent(OnBackPressed)
    }

    /**
     * Builds the web view state only once oidcConfig is set, and otherwise oidcViewState stays
     * null. The spinner, the top bar and the common state are mapped on every call.
     */
    override fun mapViewState(currentState: OIDCModelState): OIDCLoginViewState {
        val oidcViewState = currentState.oidcConfig?.let { config ->
            val redirectUri = config.redirectUri
            // One nonce is kept per view model instance, so every view state carries the same pair. The
            // redirect handler gets the raw UUID string, while the URL carries only its SHA-256
            // hex.
            val nonce = oidcNonce
            // The install id may be null, and the filterValues step below then drops it from the
            // query.
            val installId = analyticsInteractor.getAppInstallId()
            val isForceCreateAccount = config.forceCreate
            val scopes = ssoConfiguration.oidcScopesString
            // The SHA-256 hex of the nonce is sent as both trace id and nonce
            val digest = MessageDigest.getInstance("SHA-256")
            // encodeToByteArray encodes the nonce as UTF-8. The digest is 32 bytes, and
            // toHexString renders it as 64 lowercase hex characters.
            digest.update(nonce.encodeToByteArray())
            val traceId = @OptIn(ExperimentalStdlibApi::class) digest.digest().toHexString()
            // With forceCreate set, the prompt is "create". Otherwise it is "login".
            val createPromptText =
                if (isForceCreateAccount) "create"
                else "login"
            // Build query params
            val queryParams = mapOf(
                "client_id" to config.clientId,
                "redirect_uri" to redirectUri,
                "response_type" to "id_token",
                "is_mobile" to "true",
                "install_id" to installId,
                "trace_id" to traceId,
                "prompt" to createPromptText,
                "scope" to scopes,
                "nonce" to traceId,
            ).filterValues { it != null }
                .mapValues { it.value!! }
                .entries.joinToString("&") { (k, v) ->
                    "$k=${URLEncoder.encode(v, Charsets.UTF_8.name()).replace("+", "%20")}"
                }

            // Entries with null values are removed before encoding, which makes the !! calls in
            // the chain unable to fail. mapOf keeps insertion order, so the query lists its keys
            // in the order written. URLEncoder uses form encoding, where a space becomes "+".
            // Replacing "+" with "%20" therefore turns the scope "openid email" into
            // "openid%20email". A literal plus in a value was already encoded as %2B, so the
            // replacement leaves it alone. The redirect URI is the only denied URL, and
            // OidcRedirectHandler receives this model and the raw nonce.
            SwiftlyWebViewComponentViewState(
                source = SwiftlyWebViewComponentSource.Url("${config.authorizationEndpoint}?$queryParams"),
                messageHandler = OIDCMessageHandler(this),
                urlRedirectionPolicy = SwiftlyWebViewComponentViewState.URLRedirectionPolicy(
                    deniedUrls = listOf(redirectUri),
                    deniedCallback = OidcRedirectHandler(
                        viewModel = this,
                        nonce = nonce,
                    ),
                ),
            )
        }
        // Spinner rules: the initial state has no config, so the spinner shows. After a successful
        // fetch it is hidden. After a back press, isObtainingCredentials shows it again.
        val copiedState = currentState.copy(
            commonState = currentState.commonState.let { commonState ->
                commonState.copy(
                    spinnerViewState = if (!currentState.isObtainingCredentials && currentState.oidcConfig != null)
                        null
                    else
                        SwiftlySpinnerViewState(),
                )
            },
        )
        // The close-style back button is shown only when custom OIDC is enabled, and clicking it
        // goes through onActionBackPress.
        val screenViewState = CommonScreenViewState(
            topBarViewState = SwiftlyTopBarViewState.Simple(
                title = "",
                backButton = ssoConfiguration.isCustomOidcEnabled,
                backButtonStyle = BackButtonStyle.CLOSE,
                onBackButtonClick = ::onActionBackPress,
            ),
        )
        return OIDCLoginViewState(
            commonViewState = mapCommonState(
                state = copiedState,
                stringProvider = viewModelDependencies.stringProvider,
            ),
            commonScreenViewState = screenViewState,
            oidcViewState = oidcViewState,
        )
    }

    /**
     * Stores forceCreateAccount before branching, so both sign-in paths read it from the model
     * state.
     */
    override fun onAttached(args: OIDCLoginArguments) {
        super.onAttached(args)
        updateState {
            copy(isForceCreateAccount = args.forceCreateAccount)
        }
        // The Firebase path is taken only when custom OIDC is off and OIDC is the default SSO. It
        // runs in the attached scope, and the firebaseOIDCStarted guard keeps a repeated attach
        // from starting a second sign-in.
        if (!ssoConfiguration.isCustomOidcEnabled
            && ssoConfiguration.useAsDefaultSso == UseAsDefaultSso.Oidc
        ) {
            launchAttached {
                if (modelState.firebaseOIDCStarted) return@launchAttached
                updateState { copy(firebaseOIDCStarted = true) }
                firebaseOIDCSignInHandler.signIn(
                    ssoConfiguration,
                    modelState.isForceCreateAccount,
                )
                awaitSsoSignInResult()
            }
            return
        } else if (ssoConfiguration.isCustomOidcEnabled) {
            // With custom OIDC enabled, the OpenID configuration is fetched in the active scope.
            launchActive {
                initiateOIDCLoginIfPossible()
            }
        } else {
            // With neither OIDC path configured, the screen leaves immediately through the back
            // intent.
            launchActive {
                handleCommonIntent(OnBackPressed)
            }
        }
    }

    /**
     * The initial state has isLoading set and no config, so a spinner shows until the config
     * arrives or the flow leaves.
     */
    object OIDCModelStateFactory : ModelStateFactory<OIDCModelState> {
        override fun initialModelState(): OIDCModelState {
            return OIDCModelState(
                commonState = CommonState(),
                oidcConfig = null,
                isForceCreateAccount = false,
                isLoading = true,
                isShopperAccountCompleted = false,
                isStartedFromWithinApp = false,
                isOidcInitialUrlLoaded = false,
                isObtainingCredentials = false,
                firebaseOIDCStarted = false,
            )
        }
    }
}
