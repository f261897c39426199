/*
 * Drives a screen where the shopper enters a loyalty ID by typing or scanning it, submits it for
 * validation and login, or skips to an anonymous session. Scanned barcodes arrive through a shared
 * value on the scan interactor and are turned into intents. Every user action goes through
 * handleIntent, which updates the model state, shows dialogs or toasts, or emits external events.
 * mapViewState rebuilds the whole screen from the model state. The isContinueLoading and
 * isSettingUpAnonymous flags both drive progress indicators and block repeated continue and skip
 * actions.
 */
package com.caltano.platform.feature.identity.presentation.mirolor

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.SaveLoyaltyIdResult
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Model state starts from MiroLorModelStateFactory.INSTANCE. shopperAccountInteractor is typed as
 * the interface, but it is cast to DefaultShopperAccountInteractor before each use, so an instance
 * of that class must be passed in.
 */
class DefaultMiroLorViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    private val scanInteractor: DefaultScanInteractor
) : BaseSwiftlyMviModel<MiroLorModelState, MiroLorArguments, MiroLorIntent, MiroLorViewState, MiroLorExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = MiroLorModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies
),
    MiroLorViewModel {

    /**
     * Calls the base implementation first, then starts watching for scans for as long as the
     * screen is attached.
     */
    override fun onAttached(args: MiroLorArguments) {
        super.onAttached(args)

        // scannedBarcode is a mutable value shared with the scanner. A null value means nothing is
        // waiting to be handled, so only non-null codes are acted on.
        launchAttached {
            scanInteractor.scannedBarcode.collect { code ->
                if (code != null) {
                    // The code goes through the normal intent path, so it updates the input the
                    // same way as a scan-result intent would.
                    onIntent(MiroLorIntent.OnLoyaltyIdScanned(code))
                    // Consume the scanned code so it is not handled again
                    scanInteractor.scannedBarcode.value = null
                }
            }
        }
    }

    /**
     * Only OnBackPressed is intercepted here. Every other common intent is still handled by the
     * base class.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            // Back press is ignored on this screen
            CommonIntent.OnBackPressed -> {}
            else -> super.handleCommonIntent(intent)
        }
    }

    /**
     * Receives the state as it was when the intent was dispatched. The guards below read this
     * snapshot, while setAnonymous reads the live modelState.
     */
    override suspend fun handleIntent(
        state: MiroLorModelState,
        intent: MiroLorIntent
    ) {
        when (intent) {

            MiroLorIntent.OnNoLoyaltyCardButtonClicked -> {
                // Reads the external URL from configuration and falls back to an empty string when
                // it is unset. The provider must be an AppConfigurationProviderImpl for this cast
                // to succeed.
                val url = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                    .authenticationConfiguration
                    .miroLorConfiguration.aboutLoyaltyExternalUrl.orEmpty()
                handleExternalEvent(MiroLorExternalEvent.DidClickNoLoyaltyCardButton(url))
            }

            MiroLorIntent.OnSkipClicked -> {

                // No confirmation is offered while a skip or a loyalty ID submission is already in
                // progress. This stops both flows from running at once.
                if (state.isSettingUpAnonymous || state.isContinueLoading) return

                val stringProvider =
                    viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                val title = stringProvider.string(Strings.identity_skip_confirmation_title)
                val description = stringProvider.string(Strings.identity_skip_confirmation_text)
                val confirmText = stringProvider.string(Strings.common_skip)
                val cancelText = stringProvider.string(Strings.common_cancel)
                // The cancel button and dismissing the dialog both route to OnSkipDismissed. Only
                // the confirm button leads on to setAnonymous.
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = title,
                        description = description,
                        buttons = ModalButtonViewState.defaultButtons(
                            cancelText,
                            confirmText,
                            { onIntent(MiroLorIntent.OnSkipDismissed) },
                            { onIntent(MiroLorIntent.OnSkipConfirmed) }
                        ),
                        onDismissRequest = { onIntent(MiroLorIntent.OnSkipDismissed) }
                    )
                )
            }

            MiroLorIntent.OnSkipDismissed -> {
                dismissDialog()
            }

            // The dialog is closed before the session call starts, so it is not left on screen
            // while the spinner runs.
            MiroLorIntent.OnSkipConfirmed -> {
                dismissDialog()
                // onComplete runs only when setAnonymous ends in an Anonymous status. It sets the
                // flag to true again, which keeps the spinner up while DidSkip is emitted.
                setAnonymous(
                    onComplete = {
                        updateState { copy(isSettingUpAnonymous = true) }

                        handleExternalEvent(MiroLorExternalEvent.DidSkip)
                    }
                )
            }

            MiroLorIntent.OnScanClicked -> {
                handleExternalEvent(MiroLorExternalEvent.DidClickScan)
            }

            is MiroLorIntent.OnLoyaltyIdScanned -> {
                // A scan replaces whatever was typed and clears any error styling. For example,
                // input "12" with an error becomes the scanned string with showInputError false.
                updateState {
                    copy(
                        input = intent.scannedDataString,
                        showInputError = false
                    )
                }
            }

            is MiroLorIntent.OnInputChanged -> {
                // Each edit stores the full new text and drops the error variant of the input
                // field.
                updateState {
                    copy(
                        input = intent.input,
                        showInputError = false
                    )
                }
            }

            // Sent back by the view once it has applied focus. Resetting the flag here keeps a
            // later re-render from focusing the field again.
            MiroLorIntent.OnPendingInputFocusExecuted -> {
                updateState { copy(pendingInputFocus = false) }
            }

            MiroLorIntent.OnContinueClicked -> {
                // The snapshot guard blocks repeat submissions while one is loading or while a
                // skip is running. The continue button may still look active during a skip.
                if (!state.isContinueLoading && !state.isSettingUpAnonymous)
                    validateAndSaveLoyaltyIdAndProceed(state)
            }

            // The dialog's only button and its dismiss request both end up here. The field returns
            // to its normal style and is asked to take focus, so the shopper can correct the ID.
            MiroLorIntent.OnIdAlreadyRegisteredDialogDismissed -> {
                dismissDialog()
                updateState {
                    copy(
                        showInputError = false,
                        pendingInputFocus = true
                    )
                }
            }
        }
    }

    /**
     * The result is a pure function of the current model state plus the string lookups. Every
     * click handler it builds only dispatches an intent back into handleIntent.
     */
    override fun mapViewState(currentState: MiroLorModelState): MiroLorViewState {

        val stringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider

        return MiroLorViewState(
            commonViewState = with(currentState) {
                // The common mapping is taken as-is, except that the spinner is set here: it shows
                // exactly while isSettingUpAnonymous is true.
                mapCommonState(
                    state = currentState,
                    stringProvider = viewModelDependencies.stringProvider
                ).copy(
                    spinnerViewState = when (isSettingUpAnonymous) {
                        true -> SwiftlySpinnerViewState()
                        false -> null
                    })
            },
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = "",
                    backButton = false,
                    onBackButtonClick = {},
                    trailingContent = listOf(
                        TopBarTrailingContent.Text(stringProvider.string(Strings.common_skip)) {
                            // Skip lives only in the top bar as a text action. The bar has no
                            // title and no back button.
                            onIntent(MiroLorIntent.OnSkipClicked)
                        }
                    )
                )
            ),
            titleText = SwiftlyTextViewState(
                semanticText = SemanticText.Res(Strings.enter_loyalty_id_title),
                typography = SemanticTypography.DisplaySemibold,
                semanticColor = SemanticColor.LayoutOnSurface
            ),
            image = SwiftlyFullWidthImageViewState(
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.LoyaltyCardConnect),
                background = SwiftlyImageBackground.Clear
            ),
            subtitleText = SwiftlyTextViewState(
                semanticText = SemanticText.Res(Strings.enter_loyalty_id_subtitle),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface
            ),
            scanLoyaltyCardButton = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Scan,
                        orientation = SwiftlyIconOrientation.Leading
                    ),
                    text = stringProvider.string(Strings.enter_loyalty_id_scan_button)
                ),
                style = SwiftlyButtonStyle.Secondary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                onClick = { onIntent(MiroLorIntent.OnScanClicked) }
            ),
            separatorText = SwiftlyTextViewState(
                semanticText = SemanticText.Raw(stringProvider.string(Strings.enter_loyalty_id_separator)),
                typography = SemanticTypography.CaptionRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary
            ),
            loyaltyIdInput =
                if (currentState.showInputError) SwiftlyTextInputViewState.Error(
                    label = stringProvider.string(Strings.enter_loyalty_id_input_label),
                    text = currentState.input
                ) else SwiftlyTextInputViewState.Default(
                    label = stringProvider.string(Strings.enter_loyalty_id_input_label),
                    text = currentState.input
                ),
            onLoyaltyIdInputChanged = { value ->
                onIntent(MiroLorIntent.OnInputChanged(value))
            },
            pendingInputFocus = currentState.pendingInputFocus,
            continueButton = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.enter_loyalty_id_continue)
                ),
                style = SwiftlyButtonStyle.Primary,
                state = when {
                    // Loading takes priority over the empty-input check. With input "" and
                    // isContinueLoading true, the button shows Loading. With input "123" and not
                    // loading, it is Active.
                    currentState.isContinueLoading -> SwiftlyButtonState.Loading
                    currentState.input.isEmpty() -> SwiftlyButtonState.Inactive
                    else -> SwiftlyButtonState.Active
                },
                height = SwiftlyButtonHeight.Tall,
                onClick = { onIntent(MiroLorIntent.OnContinueClicked) }
            ),
            noLoyaltyIdText = SwiftlyTextViewState(
                semanticText = SemanticText.Res(Strings.enter_loyalty_id_no_loyalty_card_title),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface
            ),
            noLoyaltyIdButton = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.enter_loyalty_id_no_loyalty_card_button)
                ),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                onClick = { onIntent(MiroLorIntent.OnNoLoyaltyCardButtonClicked) }
            )
        )
    }

    /**
     * Switches the session to anonymous and reports failures as toasts. It uses modelState rather
     * than a snapshot, so a second call made while one is in flight returns at once.
     */
    private suspend fun setAnonymous(onComplete: () -> Unit) {

        if (modelState.isSettingUpAnonymous) return

        // The flag is set before the suspending session call. This shows the spinner and closes
        // the guard at the top of this method for the rest of the call.
        updateState { copy(isSettingUpAnonymous = true) }
        val result = sessionInteractor.setAnonymous()

        when (result) {
            is AuthenticationStatus.Anonymous -> {
                (shopperAccountInteractor as DefaultShopperAccountInteractor).syncPreSelectedStore()
                viewModelDependencies.logger.logEvent(AuthSkip.instance)
                // On success the flag is left true rather than cleared, so the spinner stays and
                // skip and continue stay blocked.
                updateState { copy(isSettingUpAnonymous = true) }
                onComplete()
            }

            is AuthenticationStatus.Unauthenticated -> {
                updateState { copy(isSettingUpAnonymous = false) }

                // Only two reasons produce a message. Any other UnauthenticatedReason clears the
                // spinner without showing anything.
                val errorStateView = when (result.reason) {
                    UnauthenticatedReason.ANON_SHOPPER_API_ERROR -> {
                        val stringProvider =
                            viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                        ToastAlertViewState.Error(
                            title = stringProvider.string(Strings.identity_skip_auth_api_error_title),
                            subtitle = stringProvider.string(Strings.identity_skip_auth_api_error_description)
                        )
                    }

                    UnauthenticatedReason.NO_INTERNET -> {
                        val stringProvider =
                            viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                        ToastAlertViewState.Error(
                            title = stringProvider.string(Strings.common_error_no_internet),
                            leadingIcon = SemanticIcon.NoWifi
                        )
                    }

                    else -> null
                }

                // A null view means the reason has no message, so no toast is shown.
                errorStateView?.let { showToastAlert(it) }
            }

            else -> {
                // Any other status is not treated as success: onComplete is not called and the
                // spinner is hidden.
                updateState { copy(isSettingUpAnonymous = false) }
            }
        }
    }

    /**
     * Validates state.input from the intent's snapshot and tries to log in with it. Each
     * SaveLoyaltyIdResult is mapped to an external event, a toast, a dialog or an error style on
     * the field.
     */
    private suspend fun validateAndSaveLoyaltyIdAndProceed(state: MiroLorModelState) {
        // Turns the continue button into its Loading state and closes the guard in handleIntent
        // until this method resets the flag at its end.
        updateState { copy(isContinueLoading = true) }

        (shopperAccountInteractor as DefaultShopperAccountInteractor)
            .validateAndLoginLoyaltyId(state.input)
            .doOnSuccess { result ->
                when (result) {
                    // Only this result and SMS_CODE_EXPIRED emit external events. The remaining
                    // outcomes keep the shopper on this screen.
                    SaveLoyaltyIdResult.SUCCESS -> {
                        handleExternalEvent(MiroLorExternalEvent.DidSaveLoyaltyId)
                    }

                    SaveLoyaltyIdResult.INVALID_ID -> {
                        val stringProvider =
                            viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                        showToastAlert(
                            ToastAlertViewState.Error(
                                title = stringProvider.string(Strings.enter_loyalty_id_toast_invalid_id_title),
                                subtitle = stringProvider.string(Strings.enter_loyalty_id_toast_invalid_id_subtitle)
                            )
                        )
                        // Editing or scanning the input clears this flag, as does dismissing the
                        // already-registered dialog.
                        updateState { copy(showInputError = true) }
                    }

                    // The ID passed validation, but the flow needs an expired SMS code to be dealt
                    // with, which is signalled through its own event.
                    SaveLoyaltyIdResult.SMS_CODE_EXPIRED -> {

                        handleExternalEvent(MiroLorExternalEvent.DidValidateButSmsCodeExpired)
                    }

                    // Unlike the invalid-ID case, this leaves the field's error flag unchanged.
                    // The dialog's single cancel-role button and its dismiss request both route to
                    // OnIdAlreadyRegisteredDialogDismissed.
                    SaveLoyaltyIdResult.ID_ALREADY_REGISTERED -> {
                        val stringProvider =
                            viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                        showDialog(
                            SwiftlyDialogViewState.ModalNoIcon(
                                title = stringProvider.string(Strings.enter_loyalty_id_dialog_id_already_registered_title),
                                description = stringProvider.string(Strings.enter_loyalty_id_dialog_id_already_registered_subtitle),
                                buttons = listOf(
                                    ModalButtonViewState(
                                        id = "ModalButtonViewState.cancellation",
                                        text = stringProvider.string(Strings.loyalty_account_already_created_dismiss_button),
                                        onClick = { onIntent(MiroLorIntent.OnIdAlreadyRegisteredDialogDismissed) },
                                        role = ModalButtonRole.CANCEL
                                    )
                                ),
                                onDismissRequest = { onIntent(MiroLorIntent.OnIdAlreadyRegisteredDialogDismissed) }
                            )
                        )
                    }

                    else -> {
                        // Any result not matched above gets the generic error toast, the same one
                        // used by the error callback below.
                        val stringProvider =
                            viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                        showToastAlert(
                            ToastAlertViewState.Error(
                                title = stringProvider.string(Strings.common_error),
                                subtitle = stringProvider.string(Strings.common_error_subtitle)
                            )
                        )
                    }
                }
            }
            .doOnError {
                // Failures reported through this callback show the generic error toast. They do
                // not change the input or its error styling.
                val stringProvider =
                    viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                showToastAlert(
                    ToastAlertViewState.Error(
                        title = stringProvider.string(Strings.common_error),
                        subtitle = stringProvider.string(Strings.common_error_subtitle)
                    )
                )
            }

        // Runs once the callback chain has returned, whichever branch handled the result. This
        // restores the continue button to Active or Inactive depending on whether the input is
        // empty.
        updateState { copy(isContinueLoading = false) }
    }
}
