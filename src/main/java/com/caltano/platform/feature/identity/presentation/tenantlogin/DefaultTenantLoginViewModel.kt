/*
 * Runs a tenant sign-in screen where the user enters a password for an account whose phone number
 * is loaded on start, asks for a forgot-password email, or skips sign-in to an anonymous session
 * after confirming in a dialog. View callbacks send intents to handleIntent, which changes the
 * immutable TenantLoginModelState only through updateState copies. mapViewState rebuilds the whole
 * TenantLoginViewState from each state and wires its callbacks back to onIntent. The flags
 * isVerifying and isSettingUpAnonymous drive the continue button and spinner, commonState.error
 * drives the error styling, and skipFailedWithUnauthenticatedReason picks a skip-failure alert.
 * Finished flows leave the screen as DidSucceed, DidForgotPassword or DidSkip external events.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

/**
 * Screen model that turns intents and interactor results into state changes and external events,
 * and maps each state to a view state; all interactor calls are suspend calls made from the intent
 * handlers or loadData.
 */
internal class DefaultTenantLoginViewModel(
    private val sessionInteractor: DefaultSessionInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<DefaultTenantLoginViewModel.TenantLoginModelState, TenantLoginArguments, TenantLoginIntent, TenantLoginViewState, TenantLoginExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = TenantLoginModelStateFactory,
    viewModelDependencies = viewModelDependencies
), TenantLoginViewModel {

    /**
     * Whole screen state; isVerifying is shared by login and forgot-password, so while either
     * request runs the continue button shows Loading, and skipFailedWithUnauthenticatedReason
     * stays set until the next skip attempt.
     */
    internal data class TenantLoginModelState(
        override val commonState: CommonState,
        val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
        val phone: String,
        val password: String,
        val isVerifying: Boolean,
        val isSettingUpAnonymous: Boolean
    ) : StateCommon {

        /**
         * Lets the base model replace only the common part, such as the error, while every
         * screen-specific field is kept.
         */
        override fun copyCommon(commonState: CommonState): TenantLoginModelState = copy(commonState = commonState)
    }

    object TenantLoginModelStateFactory : ModelStateFactory<TenantLoginModelState> {
        /**
         * Starts with no phone, so no account text is shown until loadData succeeds, and with an
         * empty password, so the continue button starts Inactive.
         */
        override fun initialModelState(): TenantLoginModelState = TenantLoginModelState(
            commonState = CommonState(),
            skipFailedWithUnauthenticatedReason = null,
            phone = "",
            password = "",
            isVerifying = false,
            isSettingUpAnonymous = false
        )
    }

    /**
     * Each branch either updates state, opens or closes the skip dialog, or runs one of the
     * suspend flows below.
     */
    override suspend fun handleIntent(state: TenantLoginModelState, intent: TenantLoginIntent) {
        when (val i = intent) {
            is TenantLoginIntent.OnPasswordChanged -> updateState { copy(password = i.text) }
            TenantLoginIntent.OnContinuePressed -> handleLogin()
            TenantLoginIntent.OnForgotPasswordPressed -> handleForgotPassword()
            // Opens a confirmation dialog first; skipping happens only through OnSkipConfirmed,
            // while the cancel button and dismissing the dialog both send OnSkipCancelled.
            TenantLoginIntent.OnSkipPressed -> {
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = viewModelDependencies.stringProvider.string(Strings.identity_skip_confirmation_title),
                        description = viewModelDependencies.stringProvider.string(Strings.identity_skip_confirmation_text),
                        buttons = ModalButtonViewState.defaultButtons(
                            viewModelDependencies.stringProvider.string(Strings.common_cancel),
                            viewModelDependencies.stringProvider.string(Strings.common_skip),
                            { onIntent(TenantLoginIntent.OnSkipCancelled) },
                            { onIntent(TenantLoginIntent.OnSkipConfirmed) }
                        ),
                        onDismissRequest = { onIntent(TenantLoginIntent.OnSkipCancelled) }
                    )
                )
                // Clears any earlier skip failure so its alert goes away while the user decides
                // again.
                updateState { copy(skipFailedWithUnauthenticatedReason = null) }
            }
            TenantLoginIntent.OnSkipCancelled -> dismissDialog()
            TenantLoginIntent.OnSkipConfirmed -> handleSkip()
        }
    }

    override fun onAttached(arguments: TenantLoginArguments) {
        arguments as TenantLoginArguments
    }

    /**
     * Fetches the account with refresh set to false and copies its phone into state, using an
     * empty string when the phone is null; the outcome is returned to the base model.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> {
        return shopperAccountInteractor.getShopperAccount(
            refresh = false
        )
            .mapSuccess { account ->
                updateState { copy(phone = account.attributes.phone.orEmpty()) }
            }
    }

    override fun mapViewState(state: TenantLoginModelState): TenantLoginViewState {
        val s = state
        val common = mapCommonState(s, viewModelDependencies.stringProvider)

        // Any common error switches the password field to its error variant with generic
        // supporting text; the typed password is kept in both variants.
        val passwordViewState = if (s.commonState.error == null) {
            SwiftlyTextInputViewState.SecureDefault(
                label = SwiftlyButtonContent.Text(
                    text = viewModelDependencies.stringProvider.string(Strings.identity_signin_password_text)
                ).text,
                text = s.password
            )
        } else {
            SwiftlyTextInputViewState.SecureError(
                label = SwiftlyButtonContent.Text(
                    text = viewModelDependencies.stringProvider.string(Strings.identity_signin_password_text)
                ).text,
                text = s.password,
                supportingText = viewModelDependencies.stringProvider.string(Strings.common_error)
            )
        }

        return TenantLoginViewState(
            commonViewState = common.copy(
                spinnerViewState = if (s.isSettingUpAnonymous) {
                    // The spinner is shown only while an anonymous session is being set up in
                    // handleSkip.
                    SwiftlySpinnerViewState()
                } else {
                    null
                }
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = "",
                    backButton = false,
                    trailingContent = listOf(TopBarTrailingContent.Text(
                        text = viewModelDependencies.stringProvider.string(Strings.common_skip),
                        onTap = { onIntent(TenantLoginIntent.OnSkipPressed) }
                    ))
                )
            ),
            headerText = viewModelDependencies.stringProvider.string(Strings.identity_tenant_sign_in_header),
            subHeaderText = viewModelDependencies.stringProvider.string(Strings.identity_tenant_sign_in_content),
            forgotPasswordButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = viewModelDependencies.stringProvider.string(Strings.identity_forgot_password_link)
                ),
                style = SwiftlyButtonStyle.Tertiary,
                height = SwiftlyButtonHeight.Short,
                state = SwiftlyButtonState.Active
            ),
            accountText = if (s.phone.isEmpty()) {
                ""
            } else {
                // Builds the account line from the formatted phone; an empty phone gives an empty
                // line instead of a format with a blank value.
                viewModelDependencies.stringProvider.formatted(Strings.identity_tenant_sign_in_account_text_format, phoneNumberFormatter.formatPhoneNumber(
                    s.phone
                ))
            },
            passwordInputViewState = passwordViewState,
            continueButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = viewModelDependencies.stringProvider.string(Strings.identity_phone_signin_phone_continue_button_text)
                ),
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall,
                state = when {
                    // Order of checks matters: an error wins over loading, and loading wins over
                    // an empty password. For example, error set with isVerifying true gives
                    // Failed, and no error, not verifying and an empty password gives Inactive.
                    s.commonState.error != null -> SwiftlyButtonState.Failed
                    s.isVerifying -> SwiftlyButtonState.Loading
                    s.password.isEmpty() -> SwiftlyButtonState.Inactive
                    else -> SwiftlyButtonState.Active
                }
            ),
            onForgotPasswordClick = { onIntent(TenantLoginIntent.OnForgotPasswordPressed) },
            onPasswordChanged = { input ->
                onIntent(
                    TenantLoginIntent.OnPasswordChanged(
                    text = input
                )
                )
            },
            onContinueClick = { onIntent(TenantLoginIntent.OnContinuePressed) },
            inContentAlertViewState = if (s.commonState.error != null) {
                // A common error takes priority, so no skip-failure alert is shown while an error
                // is set.
                InContentAlertViewState.Error(
                    title = viewModelDependencies.stringProvider.string(Strings.common_error_cta),
                    subtitle = viewModelDependencies.stringProvider.string(Strings.common_error)
                )
            } else {
                // Only a network error from the auth API and a missing connection get an alert;
                // any other reason or null shows none.
                when (s.skipFailedWithUnauthenticatedReason) {
                    UnauthenticatedReason.AUTH_API_NETWORK_ERROR -> InContentAlertViewState.Error(
                        title = viewModelDependencies.stringProvider.string(Strings.identity_skip_auth_api_error_title),
                        subtitle = viewModelDependencies.stringProvider.string(Strings.identity_skip_auth_api_error_description)
                    )
                    UnauthenticatedReason.NO_INTERNET -> InContentAlertViewState.Error(
                        title = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                        icon = SemanticIcon.NoWifi
                    )
                    else -> null
                }
            }
        )
    }

    /**
     * Sets the loading flag, sends the current password, and then either reports success or stores
     * the error and stops loading.
     */
    private suspend fun handleLogin() {
        updateState { copy(isVerifying = true) }
        // Reads the state after the flag update, so the password sent is the one held at this
        // point.
        val s = modelState
        shopperAccountInteractor.loginWithTenantAccount(
            s.password
        ).doOnSuccess {
            // Loading is reset before the event is sent, the same as in the forgot-password flow.
            updateState { copy(isVerifying = false) }
            handleExternalEvent(TenantLoginExternalEvent.DidSucceed)
        }.doOnError { error ->
            updateState { copy(commonState = commonState.copy(error = error), isVerifying = false) }
        }
    }

    /**
     * Uses the same loading flag as login, so the continue button shows Loading while the email
     * request runs.
     */
    private suspend fun handleForgotPassword() {
        updateState { copy(isVerifying = true) }
        shopperAccountInteractor.sendForgotPasswordEmail()
            .doOnSuccess {
                // Loading is reset before the event is sent, so the screen is not left busy when
                // it is shown again.
                updateState { copy(isVerifying = false) }
                handleExternalEvent(TenantLoginExternalEvent.DidForgotPassword)
            }.doOnError { error ->
                updateState { copy(
                    commonState = commonState.copy(error = error),
                    isVerifying = false
                ) }
                // Clear the error again after ten seconds
                launchAttached {
                    // Waits ten seconds, written as 10000 milliseconds, inside a separately
                    // launched block, so this handler returns without waiting out the delay.
                    delay(10000)
                    // Removing the error also puts the password field back to its default variant
                    // and lets the continue button leave Failed.
                    updateState { copy(commonState = commonState.copy(error = null)) }
                }
            }
    }

    /**
     * Switches the session to anonymous and reacts to the status it returns; the spinner flag is
     * reset in every branch.
     */
    private suspend fun handleSkip() {
        // Closes the confirmation dialog first so only the spinner shows while the session is set
        // up.
        dismissDialog()
        updateState { copy(isSettingUpAnonymous = true) }
        // The returned status decides the branch; only Anonymous counts as a successful skip.
        val sessionStatus = sessionInteractor.setAnonymous()
        when (sessionStatus) {
            is AuthenticationStatus.Anonymous -> {
                // The pre-selected store is synced and the skip event logged before the spinner
                // stops and DidSkip is sent.
                shopperAccountInteractor.syncPreSelectedStore()
                viewModelDependencies.logger.logEvent(AuthSkip.instance)
                updateState { copy(
                    isSettingUpAnonymous = false
                ) }
                handleExternalEvent(TenantLoginExternalEvent.DidSkip)
            }
            is AuthenticationStatus.Unauthenticated -> {
                // Keeps the failure reason so mapViewState can show the matching alert; it is
                // cleared the next time skip is pressed.
                updateState { copy(
                    isSettingUpAnonymous = false,
                    skipFailedWithUnauthenticatedReason = sessionStatus.reason
                ) }
            }
            else -> {
                // Any other status only stops the spinner, with no alert and no event.
                updateState { copy(
                    isSettingUpAnonymous = false
                ) }
            }
        }
    }
}
