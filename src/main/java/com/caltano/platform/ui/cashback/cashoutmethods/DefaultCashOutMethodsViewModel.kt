/*
 * Runs a screen where the user picks Venmo or PayPal as the cashback payout method, types the
 * account, and saves it; in the balance-cashout flow a successful save is followed by a cashout of
 * the balance. UI callbacks turn into intents, handleIntent applies them to
 * CashOutMethodsModelState, and mapViewState rebuilds the whole view state from that model state.
 * loadData fetches both stored accounts together and seeds each method's draft input and its
 * "current" value, which later decide the Save or Update wording. buttonClicked validates the
 * input, sets inputSaveState to LOADING, then calls the interactor and logs each step. It ends in
 * SUCCESS or FAILURE, which drives the button look and the cashout success content. onAttached
 * copies navigation arguments into the state only on the first attach.
 */
package com.caltano.platform.ui.cashback.cashoutmethods

import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.CashbackBalanceCashoutAttempt
import com.caltano.platform.framework.log.CashbackBalanceCashoutFailure
import com.caltano.platform.framework.log.CashbackBalanceCashoutSuccess
import com.caltano.platform.framework.log.CashbackEmailSaveAttempt
import com.caltano.platform.framework.log.CashbackEmailSaveFailure
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.framework.outcome.zipOutcomes
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.util.email.DefaultEmailValidator
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SegmentStyle
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The model state factory reads the rebates configuration through a cast to
 * AppConfigurationProviderImpl, so the injected appConfigurationProvider must be that type or
 * construction fails with a ClassCastException.
 */
internal class DefaultCashOutMethodsViewModel(
    private val cashbackInteractor: DefaultCashbackInteractor,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<CashOutMethodsModelState, CashOutMethodsArguments, CashOutMethodsIntent, CashOutMethodsViewState, CashOutMethodsExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = CashOutMethodsModelStateFactory(
        (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
            .loyaltyConfiguration.rebatesConfiguration
    ),
    viewModelDependencies = viewModelDependencies
), CashOutMethodsViewModel {

    /**
     * Each intent either edits state, runs the save flow, or forwards an external event. The
     * picker intents change only selectedPaymentMethod, so both drafts are kept and switching back
     * shows the text typed earlier.
     */
    override suspend fun handleIntent(state: CashOutMethodsModelState, intent: CashOutMethodsIntent) = when (intent) {
        CashOutMethodsIntent.OnVenmoPickerClicked -> updateState {
            this.copy(
                selectedPaymentMethod = PaymentMethod.VENMO
            )
        }
        CashOutMethodsIntent.OnPaypalPickerClicked -> updateState {
            this.copy(
                selectedPaymentMethod = PaymentMethod.PAYPAL
            )
        }
        CashOutMethodsIntent.OnButtonClicked -> buttonClicked(state)
        CashOutMethodsIntent.FindMoreDealsClicked -> handleExternalEvent(CashOutMethodsExternalEvent.DidClickFindMoreDeals)
        is CashOutMethodsIntent.OnTextInputChanged -> updateState {
            // Typed text goes only into the draft of the method selected at that moment. For
            // example, typing with PayPal selected changes paypalTextInput and leaves
            // venmoTextInput as it was.
            when (this.selectedPaymentMethod) {
                PaymentMethod.VENMO -> this.copy(venmoTextInput = intent.input)
                PaymentMethod.PAYPAL -> this.copy(paypalTextInput = intent.input)
            }
        }
    }

    /**
     * Validation and the network calls all read the `state` snapshot passed in when the click was
     * handled, so the method and inputs stay fixed for the whole save even if the state changes
     * later.
     */
    private suspend fun buttonClicked(state: CashOutMethodsModelState) {
        // Both invalid flags are cleared first, so a field flagged by an earlier failed attempt
        // loses its error look when this attempt passes validation.
        updateState { copy(isVenmoInputInvalid = false, isPaypalInputInvalid = false) }

        val venmoUsername = state.venmoTextInput.substringBefore("@")
        val paypalEmail = state.paypalTextInput

        when (state.selectedPaymentMethod) {
            // A PayPal entry that fails the email pattern flags the field, shows a toast using the
            // PayPal input label, and returns before LOADING is set or any request is made.
            PaymentMethod.PAYPAL -> if (!DefaultEmailValidator.matches(paypalEmail)) {
                updateState { copy(isPaypalInputInvalid = true) }
                showErrorToast(Strings.cashback_payment_method_paypal_input_label)
                return
            }
            PaymentMethod.VENMO -> {
                // Venmo input is checked through the interactor on the trimmed username. A
                // rejected name flags the field and returns early, the same way the PayPal branch
                // does.
                if (!cashbackInteractor.isValidVenmoAccount(account = venmoUsername)) {
                    updateState { copy(isVenmoInputInvalid = true) }
                    showErrorToast(Strings.cashback_payment_method_venmo_input_label)
                    return
                }
            }
        }

        // LOADING is set only after validation has passed, and mapViewState then shows the CTA
        // button in its Loading state.
        updateState { copy(inputSaveState = InputSaveState.LOADING) }

        // This name labels every analytics event logged in this flow: the save attempt and
        // failure, and the cashout attempt, success and failure.
        val methodName = if (state.selectedPaymentMethod == PaymentMethod.VENMO) "Venmo" else "Paypal"

        viewModelDependencies.logger.logEvent(CashbackEmailSaveAttempt(methodName))
        // The Venmo save passes the trimmed username through the interactor's `email` parameter,
        // while PayPal passes the full text as entered.
        val updateMethodResponse = if (state.selectedPaymentMethod == PaymentMethod.VENMO) {
            cashbackInteractor.updateVenmoCashbackAccount(email = venmoUsername)
        } else {
            cashbackInteractor.updatePaypalCashbackEmail(email = paypalEmail)
        }
        // If the save fails, its failure is logged and flatMapSuccess is skipped, so the cashout
        // never runs and control reaches the final doOnError.
        updateMethodResponse
            .doOnError { error -> viewModelDependencies.logger.logEvent(CashbackEmailSaveFailure(error.parseErrorForAnalytics(), methodName)) }
            .flatMapSuccess {
                // The balance is cashed out only in the BALANCE_CASHOUT flow, and only after the
                // account save has succeeded, using the same account value that was just saved.
                if (state.flowType == CashOutMethodsFlowType.BALANCE_CASHOUT) {
                    viewModelDependencies.logger.logEvent(CashbackBalanceCashoutAttempt(methodName))

                    val balanceCashoutResponse = if (state.selectedPaymentMethod == PaymentMethod.VENMO) {
                        cashbackInteractor.cashoutCashbackBalanceWithVenmo(email = venmoUsername)
                    } else {
                        cashbackInteractor.cashoutCashbackBalanceWithPaypal(email = paypalEmail)
                    }

                    // The cashout result is mapped to Unit so this branch has the same Outcome
                    // type as the Success(Unit) returned for the update flow.
                    balanceCashoutResponse.mapSuccess { Unit }
                        .doOnSuccess { viewModelDependencies.logger.logEvent(CashbackBalanceCashoutSuccess(methodName), null) }
                        .doOnError { error ->
                            viewModelDependencies.logger.logEvent(
                                CashbackBalanceCashoutFailure(
                                    error.parseErrorForAnalytics(),
                                    methodName
                                )
                            )
                        }
                } else {
                    // In any other flow the save alone completes the action.
                    Outcome.Success(Unit)
                }
            }
            .doOnSuccess {
                // Only the update-methods flow shows a success toast. A successful balance cashout
                // is shown as CashOutSuccess content instead, because mapViewState checks the flow
                // type and SUCCESS.
                if (state.flowType == CashOutMethodsFlowType.UPDATE_METHODS) {
                    // The toast text comes from the live modelState rather than the snapshot, so
                    // whether it says saved or updated depends on the current account values at
                    // this point.
                    showToastAlert(
                        ToastAlertViewState.Success(
                            titleSemanticText = SemanticText.Raw(viewModelDependencies.stringProvider
                                .string(modelState.getSuccessStringForState())),
                        )
                    )
                }
                // SUCCESS makes the button Active again and, in the cashout flow, replaces the
                // form with the success screen.
                updateState { this.copy(inputSaveState = InputSaveState.SUCCESS) }
            }
            .doOnError {
                // A failure in either the save or the cashout ends here with the generic error
                // toast. FAILURE then makes the button show a refresh icon and retry text.
                showErrorToast()
                updateState { this.copy(inputSaveState = InputSaveState.FAILURE) }
            }
    }

    /**
     * The wording depends on whether the selected method had an account stored before. For
     * example, with Venmo selected and currentVenmoAccount "" the result is the venmo saved alert,
     * and with "jane" it is the venmo updated alert.
     */
    private fun CashOutMethodsModelState.getSuccessStringForState(): Strings {
        return if (selectedPaymentMethod == PaymentMethod.VENMO) {
            if (currentVenmoAccount.isEmpty()) {
                Strings.cashback_payment_method_venmo_saved_alert
            } else {
                Strings.cashback_payment_method_venmo_updated_alert
            }
        } else {
            if (currentPaypalEmail.isEmpty()) {
                Strings.cashback_payment_method_paypal_saved_alert
            } else {
                Strings.cashback_payment_method_paypal_updated_alert
            }
        }
    }

    /**
     * When no string is passed, the toast uses the generic common_error text.
     */
    private suspend fun showErrorToast(errorStr: Strings = Strings.common_error) =
        showToastAlert(
            ToastAlertViewState.Error(
                title = viewModelDependencies.stringProvider
                    .string(errorStr),
            )
        )

    /**
     * Both stored accounts are fetched through zipOutcomes and paired, and state is updated only
     * in the success path. A null account becomes "", which later counts as "nothing stored yet".
     */
    override suspend fun loadData(useVenmo: Boolean) =
        zipOutcomes(
            { cashbackInteractor.getUserCashbackVenmoAccount() },
            { cashbackInteractor.getUserCashbackPaypalEmail() },
            { venmoAccount, paypalEmail -> Pair(venmoAccount, paypalEmail) }
        )
            .doOnSuccess { (initialVenmoInput, initialPayPalInput) ->
                updateState {
                    // Each fetched value fills both the editable draft and the current value, so
                    // the screen opens showing the saved account and the button and toast can tell
                    // save apart from update.
                    this.copy(
                        venmoTextInput = initialVenmoInput.orEmpty(),
                        currentVenmoAccount = initialVenmoInput.orEmpty(),
                        paypalTextInput = initialPayPalInput.orEmpty(),
                        currentPaypalEmail = initialPayPalInput.orEmpty()
                    )
                }
            }

    /**
     * Builds the full view state from the model state alone and has no side effects besides
     * reading configuration and strings.
     */
    override fun mapViewState(currentState: CashOutMethodsModelState): CashOutMethodsViewState {
        // The cast requires the string provider to be AndroidSwiftlyStringProvider, because
        // formatted() is used below for the cashout success text.
        val stringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        // Initialized counts as loading too, so the input stays disabled until the first load has
        // actually run.
        val isLoading = currentState.commonState.dataLoadState is LoadState.Loading || currentState.commonState.dataLoadState is LoadState.Initialized
        val selectedPaymentMethod = currentState.selectedPaymentMethod
        val flowType = currentState.flowType
        val venmoTextInput = currentState.venmoTextInput
        val paypalTextInput = currentState.paypalTextInput
        val saveInputState = currentState.inputSaveState

        // The hint, label, shown text and error flag each follow the selected method, so the one
        // input field shows either Venmo or PayPal data and never a mix.
        val hint = when (selectedPaymentMethod) {
            PaymentMethod.VENMO ->
                stringProvider.string(Strings.cashback_payment_method_venmo_input_hint)
            PaymentMethod.PAYPAL ->
                stringProvider.string(Strings.cashback_payment_method_paypal_input_hint)
        }

        val inputLabel = when (selectedPaymentMethod) {
            PaymentMethod.VENMO ->
                stringProvider.string(Strings.cashback_payment_method_venmo_input_label)
            PaymentMethod.PAYPAL ->
                stringProvider.string(Strings.cashback_payment_method_paypal_input_label)
        }

        val inputText = when (selectedPaymentMethod) {
            PaymentMethod.VENMO -> venmoTextInput
            PaymentMethod.PAYPAL -> paypalTextInput
        }

        val isError = when (selectedPaymentMethod) {
            PaymentMethod.VENMO -> currentState.isVenmoInputInvalid
            PaymentMethod.PAYPAL -> currentState.isPaypalInputInvalid
        }

        // FAILURE takes priority over every other label and turns the CTA into a retry button with
        // a refresh icon.
        val ctaButtonContent =
            if (saveInputState == InputSaveState.FAILURE) {
                SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Refresh,
                        orientation = SwiftlyIconOrientation.Leading
                    ),
                    text = stringProvider.string(Strings.common_error_cta)
                )
            } else {
                SwiftlyButtonContent.Text(
                    text = when {
                        // The order of these branches matters. The cashout flow always reads as
                        // cashout. Otherwise an empty stored account gives Save and a stored one
                        // gives Update; for example, with PayPal selected and currentPaypalEmail
                        // "" the button says Save.
                        flowType == CashOutMethodsFlowType.BALANCE_CASHOUT ->
                            stringProvider.string(Strings.cashback_payment_method_cashout_button)
                        when (selectedPaymentMethod) {
                            PaymentMethod.VENMO -> currentState.currentVenmoAccount.isEmpty()
                            PaymentMethod.PAYPAL -> currentState.currentPaypalEmail.isEmpty()
                        } ->
                            stringProvider.string(Strings.cashback_payment_method_save_button)
                        else ->
                            stringProvider.string(Strings.cashback_payment_method_update_button)
                    }
                )
            }

        // One segment is built per payment method, minus Venmo when the config turns it off.
        // takeIf turns a list of one into null, so with Venmo disabled only PayPal remains and no
        // segmented control is shown at all.
        val methodSegments = PaymentMethod.entries.mapNotNull { method ->
                if (method == PaymentMethod.VENMO
                    && !(viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                        .loyaltyConfiguration.rebatesConfiguration.venmoCashoutEnabled
                ) {
                    // Venmo is left out of the segments while Venmo cashout is disabled in the rebates configuration.
                    null
                } else {
                    SegmentStyle.Image(
                        image = SwiftlyImageSource.Semantic(
                            semanticImage = when (method) {
                                PaymentMethod.VENMO -> SemanticImage.Venmo
                                PaymentMethod.PAYPAL -> SemanticImage.Paypal
                            }
                        )
                    ).let { style ->
                        SwiftlySegmentViewState(
                            id = method.name,
                            internalStyle = style,
                            selected = selectedPaymentMethod == method
                        )
                    }
                }

        }.takeIf { it.size > 1 }

        // A screen-level error from the common state replaces the whole form with a failure empty
        // state.
        val error = currentState.commonState.error

        return CashOutMethodsViewState(
            commonViewState = mapCommonState(currentState, stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = stringProvider.string(Strings.cashback_payment_method_topbar),
                    backButton = true,
                    onBackButtonClick = ::onBackButtonClicked
                )
            ),
            contentState = when {
                // Error is checked first, then the cashout success case, and everything else falls
                // through to the form.
                error != null ->
                    CashOutMethodsContentState.Failed(
                        error.asEmptyStateDisplayError(stringProvider).emptyStateViewState
                    )
                // The success screen appears only when a balance cashout has finished. Its text
                // names the account value taken from the selected method's draft input.
                flowType == CashOutMethodsFlowType.BALANCE_CASHOUT
                    && saveInputState == InputSaveState.SUCCESS ->
                    CashOutMethodsContentState.CashOutSuccess(
                        SwiftlyEmptyStateViewState(
                            text = when (selectedPaymentMethod) {
                                PaymentMethod.VENMO ->
                                    stringProvider.formatted(
                                        Strings.cashout_methods_venmo_cashout_success_empty_state,
                                        venmoTextInput
                                    )
                                PaymentMethod.PAYPAL ->
                                    stringProvider.formatted(
                                        Strings.cashback_balance_cashout_success_empty_state,
                                        paypalTextInput
                                    )
                            },
                            icon = SemanticIcon.Wallet,
                            iconColor = SemanticColor.AccentsAccent
                        ),
                        SwiftlyButtonViewState(
                            content =
                            SwiftlyButtonContent.Text(text = stringProvider.string(Strings.cashback_balance_cashout_success_button)),
                            style = SwiftlyButtonStyle.Primary,
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                            onClick = ::onFindMoreDealsButtonClicked
                        )
                    )
                else ->
                    CashOutMethodsContentState.Content(
                        paymentMethodControlViewState = methodSegments?.let { segmentsList ->
                            SwiftlySegmentedControlViewState(
                                segments = segmentsList,
                                selectedSegmentId = selectedPaymentMethod.name,
                                skeleton = false,
                                onTapped = ::onSegmentTapped
                            )
                        },
                        textInputViewState = when {
                            // The disabled look takes priority over the error look while data is
                            // still loading.
                            isLoading ->
                                SwiftlyTextInputViewState.Disabled(
                                    label = inputLabel,
                                    supportingText = hint,
                                    text = inputText
                                )
                            isError ->
                                SwiftlyTextInputViewState.Error(
                                    label = inputLabel,
                                    supportingText = hint,
                                    text = inputText
                                )
                            else ->
                                SwiftlyTextInputViewState.Default(
                                    label = inputLabel,
                                    supportingText = hint,
                                    text = inputText,
                                    autofillType =
                                        if (selectedPaymentMethod == PaymentMethod.PAYPAL) {
                                            // Email autofill is offered only for the PayPal field,
                                            // since it is the only one checked as an email.
                                            SwiftlyAutofillType.Email
                                        } else {
                                            null
                                        }
                                )
                        },
                        onTextInputChanged = ::onTextInputChanged,
                        buttonViewState = SwiftlyButtonViewState(
                            content = ctaButtonContent,
                            style = SwiftlyButtonStyle.Primary,
                            state = when (saveInputState) {
                                InputSaveState.LOADING -> SwiftlyButtonState.Loading
                                InputSaveState.SUCCESS -> SwiftlyButtonState.Active
                                InputSaveState.FAILURE -> SwiftlyButtonState.Failed
                                null -> SwiftlyButtonState.Active
                            },
                            height = SwiftlyButtonHeight.Tall,
                            onClick = ::onButtonClicked
                        )
                    )
            }
        )
    }

    private fun onBackButtonClicked() {
        onIntent(CommonIntent.OnBackPressed)
    }

    private fun onFindMoreDealsButtonClicked() {
        onIntent(CashOutMethodsIntent.FindMoreDealsClicked)
    }

    /**
     * valueOf throws IllegalArgumentException for any id that is not an enum name. The ids come
     * from method.name in mapViewState, so every tapped segment matches one.
     */
    private fun onSegmentTapped(segmentName: String) {
        when (PaymentMethod.valueOf(segmentName)) {
            PaymentMethod.VENMO -> onIntent(CashOutMethodsIntent.OnVenmoPickerClicked)
            PaymentMethod.PAYPAL -> onIntent(CashOutMethodsIntent.OnPaypalPickerClicked)
        }
    }

    private fun onTextInputChanged(text: String) {
        onIntent(CashOutMethodsIntent.OnTextInputChanged(input = text))
    }

    private fun onButtonClicked() {
        onIntent(CashOutMethodsIntent.OnButtonClicked)
    }

    /**
     * The base attach runs first. Arguments are copied only once, so a later attach does not
     * overwrite the flow type or inputs that have been set since.
     */
    override fun onAttached(args: CashOutMethodsArguments) {
        super.onAttached(args)

        if (modelState.wereArgsInitialised) {
            return
        }

        updateState { copyWithNavArgs(args) }
    }
}
