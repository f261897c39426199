/*
 * Drives the screen for viewing and editing the PayPal email used for cashback. loadData fetches
 * the stored email and seeds the model state. OnEmailChanged intents lowercase and validate each
 * edit, and mapViewState turns the state into a text input, a save button and an optional
 * full-screen error. OnSaveClicked runs updateCashbackAccount, which sets saveEmailState to
 * LOADING and then to null on success or FAILURE on error, logging analytics and showing a toast
 * in each case. Every change goes through updateState, and the view-state callbacks come back in
 * as intents through onIntent.
 */
package com.caltano.platform.ui.cashback.account.email

import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.log.CashbackEmailSaveAttempt
import com.caltano.platform.framework.log.CashbackEmailSaveFailure
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.asDismissDelay
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.util.email.DefaultEmailValidator
import kotlinx.coroutines.CoroutineDispatcher

class DefaultCashbackEmailViewModel(
    private val cashbackInteractor: DefaultCashbackInteractor,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<CashbackEmailModelState, CashbackEmailArguments, CashbackEmailIntent, CashbackEmailViewState, Nothing>(
    singleThreadDispatcher,
    CashbackEmailModelStateFactory.instance,
    viewModelDependencies,
), CashbackEmailViewModel {
    /**
     * Saving uses the email already held in state, not a value carried by the intent, so it acts
     * on whatever the last OnEmailChanged or loadData stored there.
     */
    override suspend fun handleIntent(state: CashbackEmailModelState, intent: CashbackEmailIntent) {
        when (intent) {
            is CashbackEmailIntent.OnSaveClicked -> updateCashbackAccount(state.email)
            is CashbackEmailIntent.OnEmailChanged -> {
                val email = intent.email.lowercase()
                val isValidEmail = DefaultEmailValidator.matches(email)
                updateState { copy(email = email, isValidEmail = isValidEmail) }
            }
        }
    }

    /**
     * The interactor's result is returned with a success side effect that seeds the state. A null
     * stored email becomes an empty string, so the model never holds null.
     */
    override suspend fun loadData(forceRefresh: Boolean) = cashbackInteractor.getUserCashbackPaypalEmail()
        .doOnSuccess { email ->
            val emailStr = email ?: ""
            // The empty string is still run through the validator. mapViewState shows no error for
            // empty text whatever this flag says, but the save button reads isValidEmail directly.
            val isValidEmail = DefaultEmailValidator.matches(emailStr)
            updateState { copy(email = emailStr, isValidEmail = isValidEmail) }
        }

    override fun mapViewState(currentState: CashbackEmailModelState): CashbackEmailViewState = CashbackEmailViewState(
        commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
        commonScreenViewState = CommonScreenViewState(
            topBarViewState = SwiftlyTopBarViewState.Simple(
                title = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.cashback_email_topbar),
                onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
            ),
        ),
        contentTitle = viewModelDependencies.stringProvider.string(Strings.cashback_email_header),
        textInputViewState = run {
            // The input stays disabled until the stored email has been loaded.
            val isLoading = currentState.commonState.dataLoadState is LoadState.Loading || currentState.commonState.dataLoadState is LoadState.Initialized
            val hintTextLabel = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.cashback_email_email_input_label)
            // Initialized counts as loading as well as Loading, so the field stays disabled even
            // before loadData has started. It still shows currentState.email as its text.
            if (isLoading) {
                SwiftlyTextInputViewState.Disabled(
                    label = hintTextLabel,
                    text = currentState.email,
                )
            } else {
                val isEmptyEmail = currentState.email.isEmpty()
                // An error shows only for non-empty text that fails validation. Empty text gives
                // Default with no supporting text, "abc" gives Error, and a text the validator
                // accepts gives Default.
                if (!isEmptyEmail && currentState.isValidEmail.not()) {
                    SwiftlyTextInputViewState.Error(
                        label = hintTextLabel,
                        text = currentState.email,
                        supportingText = viewModelDependencies.stringProvider.string(Strings.cashback_email_email_input_error),
                    )
                } else {
                    SwiftlyTextInputViewState.Default(
                        label = hintTextLabel,
                        text = currentState.email,
                        supportingText = null,
                    )
                }
            }
        },
        saveButtonViewState = SwiftlyButtonViewState(
            content = when (currentState.saveEmailState) {
                // After a failed save, the label changes to the retry text with a leading Refresh
                // icon. Tapping it still sends OnSaveClicked, which retries with the email
                // currently in state.
                EmailSaveState.FAILURE -> {
                    SwiftlyButtonContent.IconWithText(
                        icon = SwiftlyButtonIcon(SemanticIcon.Refresh, SwiftlyIconOrientation.Leading),
                        text = viewModelDependencies.stringProvider.string(Strings.common_error_cta),
                    )
                }
                else -> SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.cashback_email_save_button))
            },
            style = SwiftlyButtonStyle.Primary,
            state = when (currentState.saveEmailState) {
                // LOADING maps to Loading and FAILURE maps to Failed, whatever the email's
                // validity. Any other value, including null, gives Active only when isValidEmail
                // is true and Inactive otherwise.
                EmailSaveState.LOADING -> SwiftlyButtonState.Loading
                EmailSaveState.FAILURE -> {
                    SwiftlyButtonState.Failed
                }
                else -> {
                    if (currentState.isValidEmail) {
                        SwiftlyButtonState.Active
                    } else {
                        SwiftlyButtonState.Inactive
                    }
                }
            },
            height = SwiftlyButtonHeight.Tall,
        ),
        fullScreenErrorViewState = currentState.commonState.error?.asEmptyStateDisplayError(viewModelDependencies.stringProvider)?.emptyStateViewState,
        onSaveButtonClicked = { onIntent(CashbackEmailIntent.OnSaveClicked) },
        onEmailInputChanged = { email ->
            onIntent(CashbackEmailIntent.OnEmailChanged(email))
        },
    )

    private suspend fun updateCashbackAccount(email: String) {
        // This repeats the validation, so an invalid email never reaches the interactor even if
        // the click callback fires. In that case it returns without changing any state.
        if (!DefaultEmailValidator.matches(email)) return

        // LOADING is set before the analytics event and the network call, so the button already
        // shows Loading while the request is in flight.
        updateState { copy(saveEmailState = EmailSaveState.LOADING) }

        viewModelDependencies.logger.logEvent(
            CashbackEmailSaveAttempt(
                cashoutMethod = "Paypal",
            ),
        )

        cashbackInteractor.updatePaypalCashbackEmail(email)
            .doOnSuccess {
                val viewState = ToastAlertViewState.Success(
                    title = (
                        viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                        ).string(Strings.cashback_email_update_email_success),
                    icon = SemanticIcon.Check,
                )
                // The success toast closes after 4000 ms, and its onDismiss sends OnBackPressed,
                // so the screen is left once the toast goes away.
                showToastAlert(
                    toastAlertViewState = viewState,
                    dismissBehavior = 4000L.asDismissDelay(),
                    onDismiss = { onIntent(CommonIntent.OnBackPressed) },
                )
                // Clearing saveEmailState returns the button to its validity-driven state while
                // the toast is still showing.
                updateState { copy(saveEmailState = null) }
            }
            .doOnError { emailPartnerError ->
                val analyticsError = emailPartnerError.parseErrorForAnalytics()
                // The failure event carries the parsed reason and the same cashoutMethod as the
                // attempt event logged before the call, so the two events can be paired.
                viewModelDependencies.logger.logEvent(
                    CashbackEmailSaveFailure(
                        errorReason = analyticsError,
                        cashoutMethod = "Paypal",
                    ),
                )
                val viewState = ToastAlertViewState.Error(
                    title = (
                        viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                        ).string(Strings.common_error),
                )
                // The error toast has no onDismiss, so the user stays on this screen and can
                // retry.
                showToastAlert(viewState, 4000L.asDismissDelay())
                // FAILURE stays in place until the next save sets LOADING. Editing the email does
                // not clear it, because OnEmailChanged only copies email and isValidEmail.
                updateState { copy(saveEmailState = EmailSaveState.FAILURE) }
            }
    }
}
