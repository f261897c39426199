/*
 * Drives the tenant forgot-password screen as an MVI model. Intents arrive in handleIntent, which
 * either emits a back event or starts a resend of the reset email through the shopper account
 * interactor. A resend sets isSendingEmail before the call and clears it on success or error. An
 * error is also stored in the common state and cleared ten seconds later by an attached coroutine.
 * mapViewState turns each model state into the screen's view state, putting both buttons into
 * Loading while isSendingEmail is set and adding an error alert while the common error is present.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

/**
 * The base model gets its starting state from TenantForgotPasswordModelStateFactory; the
 * interactor is called only from handleResend.
 */
internal class DefaultTenantForgotPasswordViewModel(
    private val shopperAccountInteractor: ShopperAccountInteractor,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<
        DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState,
        TenantForgotPasswordArguments,
        TenantForgotPasswordIntent,
        TenantForgotPasswordViewState,
        ExternalEvent,
        >(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = TenantForgotPasswordModelStateFactory,
    viewModelDependencies = viewModelDependencies,
), TenantForgotPasswordViewModel {

    /**
     * isSendingEmail is true from the start of a resend until its success or error callback runs.
     */
    data class TenantForgotPasswordModelState(
        override val commonState: CommonState,
        val isSendingEmail: Boolean,
        val email: String = "",
    ) : StateCommon {

        /**
         * Lets shared code replace the common state, such as its error, while keeping the
         * screen-specific fields.
         */
        override fun copyCommon(commonState: CommonState) =
            copy(commonState = commonState)
    }

    object TenantForgotPasswordModelStateFactory : ModelStateFactory<TenantForgotPasswordModelState> {
        /**
         * Starts with no send in progress, a fresh CommonState and email left at its empty
         * default.
         */
        override fun initialModelState(): TenantForgotPasswordModelState = TenantForgotPasswordModelState(
            commonState = CommonState(),
            isSendingEmail = false
        )
    }

    override suspend fun handleIntent(
        previousState: TenantForgotPasswordModelState,
        intent: TenantForgotPasswordIntent,
    ) {
        when (intent) {
            // Back and Sign In are handled the same way: both emit a DidPressBack event.
            TenantForgotPasswordIntent.OnBackPressed,
            TenantForgotPasswordIntent.OnSignInPressed -> {
                handleExternalEvent(CommonExternalEvent.DidPressBack())
            }
            TenantForgotPasswordIntent.OnResendEmailPressed -> {
                handleResend()
            }
        }
    }

    private suspend fun handleResend() {
        // Set loading before the call so both buttons show Loading while the email is being sent.
        updateState {
            copy(isSendingEmail = true)
        }

        shopperAccountInteractor.sendForgotPasswordEmail()
            .doOnSuccess {
                updateState {
                    copy(isSendingEmail = false)
                }
            }
            .doOnError {
                // On failure, loading ends and the throwable goes into commonState.error, which
                // mapViewState turns into the error alert.
                updateState {
                    copy(isSendingEmail = false, commonState = commonState.copy(error = it))
                }
                // Clear the error again after ten seconds
                launchAttached {
                    delay(10000)
                    updateState {
                        copy(commonState = commonState.copy(error = null))
                    }
                }
            }
    }

    /**
     * Rebuilt from the model state on each call, looking up every label through the string
     * provider.
     */
    override fun mapViewState(currentState: TenantForgotPasswordModelState) =
        TenantForgotPasswordViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                SwiftlyTopBarViewState.Simple(
                    title = "",
                    backButton = true,
                    onBackButtonClick = {
                        handleExternalEvent(CommonExternalEvent.DidPressBack())
                    }
                )
            ),
            headerText = viewModelDependencies.stringProvider.string(Strings.identity_forgot_password_header),
            subHeaderText = viewModelDependencies.stringProvider.string(Strings.identity_forgot_password_content),
            resendEmailButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.identity_forgot_password_resend_button_text)),
                style = SwiftlyButtonStyle.Tertiary,
                height = SwiftlyButtonHeight.Short,
                state = if (currentState.isSendingEmail) {
                    // With isSendingEmail true both buttons map to Loading; with it false both map
                    // to Active.
                    SwiftlyButtonState.Loading
                } else {
                    SwiftlyButtonState.Active
                }
            ),
            signInButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    viewModelDependencies.stringProvider.string(Strings.identity_forgot_password_sign_in_button_text)
                ),
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall,
                state = if (currentState.isSendingEmail) {
                    SwiftlyButtonState.Loading
                } else {
                    SwiftlyButtonState.Active
                },
            ),
            inContentAlertViewState = if (currentState.commonState.error != null) {
                // The alert always uses the same generic error strings; the stored error only
                // decides whether the alert appears, and its message is not shown.
                InContentAlertViewState.Error(
                    title = viewModelDependencies.stringProvider.string(Strings.common_error_cta),
                    subtitle = viewModelDependencies.stringProvider.string(Strings.common_error)
                )
            } else {
                null
            }
        )
}
