/*
 * Runs the e-mail link sign-in screen as an MVI model. Every user action arrives through onIntent
 * and handleIntent, which call the settings, authenticator, session and shopper account
 * interactors and change model state only through updateState copies. mapViewState then rebuilds
 * the whole view state from that model state. The address typed when a link is sent is stored by
 * the settings interactor and read back when a link arrives, so the two steps may happen in
 * separate visits to the screen. Success and skip leave the screen only as external events.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.email.DefaultEmailValidator
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sign-in by e-mail link: the shopper enters an e-mail address and gets a sign-in link; opening the
 * link brings it back here as [FirebaseMagicLinkLoginArguments.magicLink] or
 * [FirebaseMagicLinkLoginIntent.OnMagicLinkReceived], and the address stored when the link was
 * sent signs in with it. Skipping sets up an anonymous session, as on the other sign-in screens.
 */
internal class DefaultFirebaseMagicLinkLoginViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val firebaseAuthenticator: AndroidFirebaseAuthenticator,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<FirebaseMagicLinkLoginViewModelState, FirebaseMagicLinkLoginArguments, FirebaseMagicLinkLoginIntent, FirebaseMagicLinkLoginViewState, FirebaseMagicLinkLoginExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = FirebaseMagicLinkLoginModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies,
),
    FirebaseMagicLinkLoginViewModel {

    /**
     * After the base onAttached has run, a link from the arguments takes the same
     * OnMagicLinkReceived path as a link received later; a null or empty link leaves the plain
     * e-mail form.
     */
    override fun onAttached(args: FirebaseMagicLinkLoginArguments) {
        super.onAttached(args)
        args.magicLink?.takeIf { it.isNotEmpty() }?.let { onIntent(FirebaseMagicLinkLoginIntent.OnMagicLinkReceived(it)) }
    }

    override suspend fun handleIntent(currentState: FirebaseMagicLinkLoginViewModelState, intent: FirebaseMagicLinkLoginIntent) {
        when (intent) {
            is FirebaseMagicLinkLoginIntent.OnEmailChanged -> updateState {
                // Each edit clears any earlier error and re-checks the address, so the send button
                // is active only while the current text passes DefaultEmailValidator.
                copy(email = intent.email, emailError = null, canContinue = DefaultEmailValidator.matches(intent.email))
            }
            FirebaseMagicLinkLoginIntent.OnSendMagicLinkPressed -> {
                // The address is kept so that the link, opened later, signs in with it.
                settingsInteractor.setMagicLinkEmail(currentState.email)
                // The address is stored before sending, so it stays stored even if the send fails.
                // Success sets emailSent, which switches the label to the sent text; emailSent is
                // set nowhere else.
                firebaseAuthenticator.sendMagicLink(currentState.email)
                    .doOnSuccess { updateState { copy(emailSent = true, emailError = null) } }
                    .doOnError { showEmailError() }
            }
            is FirebaseMagicLinkLoginIntent.OnMagicLinkReceived -> {
                // When asSuccess() yields null for the stored address, the address currently in
                // the field is used instead.
                val email = settingsInteractor.getMagicLinkEmail().asSuccess() ?: currentState.email
                // A failed sign-in shows the same common error on the field as a failed send.
                firebaseAuthenticator.signInWithMagicLink(email, intent.magicLink)
                    .doOnSuccess {
                        // The session is refreshed first so the account operation is chosen from
                        // the status this sign-in produced.
                        val status = sessionInteractor.refreshAuthentication()
                        // Only CompleteAccountAction.None counts as completed: any other action,
                        // or null from asSuccess(), sends isShopperAccountCompleted = false.
                        val action = shopperAccountInteractor.getShopperAccountOperation(
                            sessionTransferred = true,
                            authenticationStatus = status,
                        ).asSuccess()
                        // Success changes no model state; the outcome leaves the screen only as
                        // this event.
                        handleExternalEvent(
                            FirebaseMagicLinkLoginExternalEvent.DidAuthenticate(
                                isShopperAccountCompleted = action is CompleteAccountAction.None,
                            ),
                        )
                    }
                    .doOnError { showEmailError() }
            }
            FirebaseMagicLinkLoginIntent.OnSkipPressed -> {
                val stringProvider = viewModelDependencies.stringProvider
                // Skip only asks for confirmation; cancel, dismiss and confirm all come back as
                // intents and are handled by handleIntent like any other action.
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = stringProvider.string(Strings.identity_skip_confirmation_title),
                        description = stringProvider.string(Strings.identity_skip_confirmation_text),
                        buttons = ModalButtonViewState.defaultButtons(
                            stringProvider.string(Strings.common_cancel),
                            stringProvider.string(Strings.common_skip),
                            { onIntent(FirebaseMagicLinkLoginIntent.OnSkipCancelled) },
                            { onIntent(FirebaseMagicLinkLoginIntent.OnSkipConfirmed) },
                        ),
                        onDismissRequest = { onIntent(FirebaseMagicLinkLoginIntent.OnSkipCancelled) },
                    ),
                )
                // Clears an earlier skip failure while the dialog is open, so its alert disappears
                // until the next attempt.
                updateState { copy(skipFailedWithUnauthenticatedReason = null) }
            }
            // Cancel and dismiss only close the dialog; nothing else changes.
            FirebaseMagicLinkLoginIntent.OnSkipCancelled -> dismissDialog()
            FirebaseMagicLinkLoginIntent.OnSkipConfirmed -> {
                // The dialog closes and isSettingUpAnonymous turns the spinner on before
                // setAnonymous runs; every branch below turns it off again.
                dismissDialog()
                updateState { copy(isSettingUpAnonymous = true) }
                when (val status = sessionInteractor.setAnonymous()) {
                    is AuthenticationStatus.Anonymous -> {
                        // On an anonymous session the pre-selected store is synced and the skip
                        // logged before the spinner stops and DidSkip goes out.
                        shopperAccountInteractor.syncPreSelectedStore()
                        viewModelDependencies.logger.logEvent(AuthSkip.instance)
                        updateState { copy(isSettingUpAnonymous = false) }
                        handleExternalEvent(FirebaseMagicLinkLoginExternalEvent.DidSkip)
                    }
                    is AuthenticationStatus.Unauthenticated -> updateState {
                        // The reason is kept for mapViewState, which shows an alert only for
                        // NO_INTERNET or AUTH_API_NETWORK_ERROR; any other status just stops the
                        // spinner with no event.
                        copy(isSettingUpAnonymous = false, skipFailedWithUnauthenticatedReason = status.reason)
                    }
                    else -> updateState { copy(isSettingUpAnonymous = false) }
                }
            }
        }
    }

    /**
     * Used by both failed sends and failed sign-ins, so the field shows the same generic message
     * for either; the next edit or a successful send clears it.
     */
    private fun showEmailError() {
        updateState { copy(emailError = viewModelDependencies.stringProvider.string(Strings.common_error)) }
    }

    /**
     * Builds the full view state from the model state alone; every callback it creates only calls
     * onIntent, so all behaviour stays in handleIntent.
     */
    override fun mapViewState(currentState: FirebaseMagicLinkLoginViewModelState): FirebaseMagicLinkLoginViewState {
        val stringProvider = viewModelDependencies.stringProvider
        // The spinner from mapCommonState is replaced: shown only while isSettingUpAnonymous,
        // otherwise null.
        val commonViewState = mapCommonState(currentState, stringProvider).copy(
            spinnerViewState = if (currentState.isSettingUpAnonymous) SwiftlySpinnerViewState() else null,
        )
        // The send button is active only while canContinue, and the top bar's skip text sends
        // OnSkipPressed, starting the confirmation flow.
        return FirebaseMagicLinkLoginViewState(
            showSkipError = when (currentState.skipFailedWithUnauthenticatedReason) {
                // No internet gets a no-Wi-Fi icon and a title only; an auth API network error
                // gets a title and subtitle without an icon; null or any other reason shows no
                // alert.
                UnauthenticatedReason.NO_INTERNET -> InContentAlertViewState.Error(
                    icon = SemanticIcon.NoWifi,
                    title = stringProvider.string(Strings.common_error_no_internet),
                )
                UnauthenticatedReason.AUTH_API_NETWORK_ERROR -> InContentAlertViewState.Error(
                    title = stringProvider.string(Strings.identity_skip_auth_api_error_title),
                    subtitle = stringProvider.string(Strings.identity_skip_auth_api_error_description),
                )
                else -> null
            },
            emailSignInGreeting = "Sign in with e-mail",
            emailSignInInformativeLabel = if (currentState.emailSent) {
                "A sign-in link was sent to ${currentState.email}. Open it on this device."
            } else {
                "We will e-mail you a link to sign in."
            },
            emailInputViewState = if (currentState.emailError != null) {
                // While emailError is set, the field switches to its error form with the message
                // as supporting text; the typed text is kept either way.
                SwiftlyTextInputViewState.Error(label = "E-mail", text = currentState.email, supportingText = currentState.emailError)
            } else {
                SwiftlyTextInputViewState.Default(label = "E-mail", text = currentState.email)
            },
            submitButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(text = "Send link"),
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall,
                state = if (currentState.canContinue) SwiftlyButtonState.Active else SwiftlyButtonState.Inactive,
                width = SwiftlyButtonWidth.Fill,
                onClick = { onIntent(FirebaseMagicLinkLoginIntent.OnSendMagicLinkPressed) },
            ),
            commonViewState = commonViewState,
            commonScreenViewState = CommonScreenViewState(
                SwiftlyTopBarViewState.Simple(
                    title = "",
                    trailingContent = listOf(
                        TopBarTrailingContent.Text(
                            text = stringProvider.string(Strings.common_skip),
                            onTap = { onIntent(FirebaseMagicLinkLoginIntent.OnSkipPressed) },
                        ),
                    ),
                ),
            ),
        )
    }
}
