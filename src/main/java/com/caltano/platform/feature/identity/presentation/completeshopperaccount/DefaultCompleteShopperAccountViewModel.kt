/*
 * Drives the screen where a signed-in shopper finishes their account, or skips to anonymous use,
 * in an MVI loop. Registration inputs load through loadData, are prefilled from the current
 * account, and are then edited by intents; each edit goes through updateInputState, so
 * signUpEnabled is recomputed from the full input list. Sign-up copies the inputs into
 * ShopperAttributes and calls createShopperAccount. Skip asks for confirmation in a dialog before
 * setting an anonymous session. mapViewState turns the model flags (isSigningUp, signUpEnabled,
 * signUpError, isSettingUpAnonymous and the skip failure reason) into button, spinner and alert
 * states, and scanner results are collected into the loyalty id input.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.AttributesUsage
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.Rule
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.ValidationState
import com.caltano.platform.domain.auth.model.updateWithRequiredText
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.scan.DefaultScanInteractor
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
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.email.DefaultEmailValidator

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.LocalDate

/**
 * Model state starts from CompleteShopperAccountModelStateFactory.INSTANCE; the session and scan
 * interactors are internal rather than private, so code outside the class in this module can reach
 * them.
 */
internal class DefaultCompleteShopperAccountViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    internal val sessionInteractor: DefaultSessionInteractor,
    internal val scanInteractor: DefaultScanInteractor,
) : BaseSwiftlyMviModel<CompleteShopperAccountModelState, CompleteShopperAccountArguments, CompleteShopperAccountIntent, CompleteShopperAccountViewState, CompleteShopperAccountExternalEvent>(
    singleThreadDispatcher,
    CompleteShopperAccountModelStateFactory.INSTANCE,
    viewModelDependencies,
),
    CompleteShopperAccountViewModel {

    /**
     * Routes every screen intent to a state change, an external event or a suspend call. The
     * input-editing branches rebuild modelState.inputs with map, which keeps the list order and
     * replaces only entries whose id matches and whose subtype fits the intent; an id that names
     * an input of another subtype leaves the list as it was.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun handleIntent(state: CompleteShopperAccountModelState, intent: CompleteShopperAccountIntent) {
        when (intent) {
            is CompleteShopperAccountIntent.OnScanPressed -> {
                // A new scan clears an earlier sign-up error, which moves the button out of its
                // Failed state.
                updateState { copy(signUpError = null) }
                handleExternalEvent(CompleteShopperAccountExternalEvent.DidPressScan)
            }
            is CompleteShopperAccountIntent.OnCheckBoxChanged -> {
                val inputId = intent.inputId
                val newIsChecked = intent.newIsChecked
                // If several inputs share the id, every matching CheckBox is flipped to
                // newIsChecked.
                val newCheckBoxInputs = modelState.inputs
                    .map { currentInput ->
                        if (currentInput.id == inputId && currentInput is ShopperAttributeInput.CheckBox) {
                            currentInput.copy(isChecked = newIsChecked)
                        } else {
                            currentInput
                        }
                    }
                updateInputState(newCheckBoxInputs)
            }
            is CompleteShopperAccountIntent.OnDateChanged -> {
                val inputId = intent.inputId
                val textValue = intent.newDateValue
                // The picker is closed before the value is stored, so it hides even when no Date
                // input has this id.
                updateState { copy(showDatePicker = false) }
                val newDateInputs = modelState.inputs
                    .map { currentInput ->
                        if (currentInput.id == inputId && currentInput is ShopperAttributeInput.Date) {
                            // The formatter from the view model dependencies is copied in with
                            // each new date.
                            currentInput.copy(
                                dateValue = textValue,
                                dateTimeFormatter = viewModelDependencies.formatters.dateTimeFormatter,
                            )
                        } else {
                            currentInput
                        }
                    }
                updateInputState(newDateInputs)
            }
            is CompleteShopperAccountIntent.OnTextChanged -> {
                val inputId = intent.inputId
                val textValue = intent.newTextValue
                val newTextInputs = modelState.inputs
                    .map { currentInput ->
                        if (currentInput.id == inputId && currentInput is ShopperAttributeInput.Text) {
                            currentInput.copy(textValue = if (currentInput.trim) textValue.trim() else textValue)
                        } else {
                            currentInput
                        }
                    }
                updateInputState(newTextInputs)
            }
            is CompleteShopperAccountIntent.OnPasswordChanged -> {
                val inputId = intent.inputId
                val textValue = intent.newTextValue
                val newPasswordInputs = modelState.inputs
                    .map { currentInput ->
                        if (currentInput.id == inputId && currentInput is ShopperAttributeInput.Password) {
                            // Password text is stored as typed, with no trimming.
                            currentInput.copy(textValue = textValue)
                        } else {
                            currentInput
                        }
                    }
                updateInputState(newPasswordInputs)
            }

            CompleteShopperAccountIntent.OnSkipPressed -> {
                // The dialog's Cancel, Skip and dismiss callbacks do not act directly; each sends
                // an intent back through onIntent, so they are handled in the same order as all
                // other intents.
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = viewModelDependencies.stringProvider.string(Strings.identity_skip_confirmation_title),
                        description = viewModelDependencies.stringProvider.string(Strings.identity_skip_confirmation_text),
                        buttons = ModalButtonViewState.defaultButtons(
                            viewModelDependencies.stringProvider.string(Strings.common_cancel),
                            viewModelDependencies.stringProvider.string(Strings.common_skip),
                            ::onActionSkipDismissed,
                            ::onActionSkipConfirmed,
                        ),
                        onDismissRequest = ::onActionSkipDismissed
                    )
                )
                // Clears the alert left by an earlier failed skip while the confirmation is shown.
                updateState { copy(skipFailedWithUnauthenticatedReason = null) }
            }

            CompleteShopperAccountIntent.OnSkipDismissed -> dismissDialog()
            CompleteShopperAccountIntent.OnSkipConfirmed -> {
                dismissDialog()
                // isSettingUpAnonymous shows the full-screen spinner until
                // handleAuthenticationStatus resets it, whatever status comes back.
                updateState { copy(isSettingUpAnonymous = true, skipFailedWithUnauthenticatedReason = null) }
                sessionInteractor.setAnonymous()
                    .let { handleAuthenticationStatus(it) }
            }

            CompleteShopperAccountIntent.OnDatePickerDismissed -> {
                updateState { copy(showDatePicker = false) }
            }

            CompleteShopperAccountIntent.OnShowDatePickerPressed -> {
                updateState { copy(showDatePicker = true) }
            }

            is CompleteShopperAccountIntent.OnLinkClicked -> {
                handleExternalEvent(CompleteShopperAccountExternalEvent.DidLinkPressed(intent.url))
            }

            CompleteShopperAccountIntent.OnSignUpPressed -> updateShopperAccount()
        }
    }

    /**
     * Handles the result of setAnonymous. On Anonymous, the pre-selected store is synced and the
     * skip is logged before DidSkip is emitted. On Unauthenticated, the reason is kept for
     * mapViewState to show as an alert. Any other status only clears the spinner.
     */
    private suspend fun handleAuthenticationStatus(status: AuthenticationStatus<ShopperAccountAuthenticationData>) {
        when (status) {
            is AuthenticationStatus.Anonymous -> {
                shopperAccountInteractor.syncPreSelectedStore()
                viewModelDependencies.logger.logEvent(AuthSkip.instance)
                updateState { copy(isSettingUpAnonymous = false) }
                handleExternalEvent(CompleteShopperAccountExternalEvent.DidSkip)
            }

            is AuthenticationStatus.Unauthenticated -> updateState {
                copy(isSettingUpAnonymous = false, skipFailedWithUnauthenticatedReason = status.reason)
            }

            else -> updateState { copy(isSettingUpAnonymous = false) }
        }
    }

    /**
     * The single path for input edits: inputs and signUpEnabled change in one updateState, so the
     * button state is always computed from the list being stored.
     */
    private fun updateInputState(inputs: List<ShopperAttributeInput>) {
        updateState { copy(inputs = inputs, signUpEnabled = isSignUpEnabled(inputs)) }
    }

    /**
     * Reads the account without forcing a refresh and takes only its success value, so a failed
     * read leads to prefilling with empty strings rather than failing the load. Only an error from
     * the input-field request reaches loadData.
     */
    private suspend fun getShopperAccountInputs(): Outcome<Unit, Error> {
        val shopperAccount = shopperAccountInteractor.getShopperAccount(false).asSuccess()
        return shopperAccountInteractor.getShopperAttributesInputFields(AttributesUsage.REGISTRATION)
            .mapSuccess { inputs ->
                updateState { prefillAccountInputs(inputs, this@DefaultCompleteShopperAccountViewModel, shopperAccount, this) }
            }
    }

    /**
     * Returns null when no CheckBox carries the attribute; if several do, the first in list order
     * wins.
     */
    private fun getBooleanValueForShopperAttribute(
        inputs: List<ShopperAttributeInput>,
        attribute: InputShopperAttribute,
    ): Boolean? = inputs.filterIsInstance<ShopperAttributeInput.CheckBox>()
        .firstOrNull { it.shopperAttribute == attribute }
        ?.isChecked

    /**
     * Looks at Text inputs only, so a Password or Date input with the same attribute is ignored;
     * returns null when none matches.
     */
    private fun getTextValueForShopperAttribute(
        inputs: List<ShopperAttributeInput>,
        attribute: InputShopperAttribute,
    ): String? = inputs.filterIsInstance<ShopperAttributeInput.Text>()
        .firstOrNull { it.shopperAttribute == attribute }
        ?.textValue

    /**
     * True only when every input passes its rule; an empty list therefore enables sign-up.
     * Required inputs must be VALID (for a checkbox, checked), while optional ones need only avoid
     * INVALID. For example, an unchecked required checkbox makes the whole result false, but an
     * optional text whose state is not INVALID passes.
     */
    internal fun isSignUpEnabled(inputs: List<ShopperAttributeInput>): Boolean = inputs.all { input ->
        when (input) {
            is ShopperAttributeInput.CheckBox -> (input.isRequired && input.isChecked) || !input.isRequired

            is ShopperAttributeInput.Date ->
                (input.isRequired && input.getValidationState() == ValidationState.VALID) ||
                    (!input.isRequired && input.getValidationState() != ValidationState.INVALID)

            is ShopperAttributeInput.Password -> {
                // With an empty passwordRules list, both allRulesValid and noRuleInvalid are true,
                // so the password passes whether or not it is required.
                val allRulesValid = input.passwordRules.all {
                    it.getValidationState(input.textValue) == ValidationState.VALID
                }
                val noRuleInvalid = input.passwordRules.none {
                    it.getValidationState(input.textValue) == ValidationState.INVALID
                }
                (input.isRequired && allRulesValid) || (!input.isRequired && noRuleInvalid)
            }

            is ShopperAttributeInput.Text ->
                (input.isRequired && input.getValidationState() == ValidationState.VALID) ||
                    (!input.isRequired && input.getValidationState() != ValidationState.INVALID)
        }
    }

    /**
     * The guard drops a second press while a request is running, and drops presses while the form
     * is invalid, since intents can arrive even when the button is shown Inactive.
     */
    private suspend fun updateShopperAccount() {
        if (modelState.isSigningUp || !modelState.signUpEnabled) {
            return
        }
        // Set before the inputs are read, so mapViewState shows the Loading button during the
        // whole request.
        updateState { copy(isSigningUp = true) }
        val inputs = modelState.inputs
        // Only year, month and day are copied into a kotlinx LocalDate; with no DOB Date input or
        // no value, dob stays null.
        val dateOfBirth = inputs.filterIsInstance<ShopperAttributeInput.Date>()
            .firstOrNull { it.shopperAttribute == InputShopperAttribute.DOB }
            ?.dateValue
            ?.let { LocalDate(it.year, it.monthNumber, it.dayOfMonth) }
        // Taken from the first Password input tagged PASSWORD; it is null when the form has none.
        val password = inputs.filterIsInstance<ShopperAttributeInput.Password>()
            .firstOrNull { it.shopperAttribute == InputShopperAttribute.PASSWORD }
            ?.textValue
        // Arguments are named, so each value reaches the ShopperAttributes field of the same name.
        val shopperAttributes = ShopperAttributes(
            givenName = getTextValueForShopperAttribute(inputs, InputShopperAttribute.GIVEN_NAME),
            surName = getTextValueForShopperAttribute(inputs, InputShopperAttribute.SUR_NAME),
            dob = dateOfBirth,
            phone = getTextValueForShopperAttribute(inputs, InputShopperAttribute.PHONE),
            email = getTextValueForShopperAttribute(inputs, InputShopperAttribute.EMAIL),
            zipCode = getTextValueForShopperAttribute(inputs, InputShopperAttribute.ZIP_CODE),
            street = getTextValueForShopperAttribute(inputs, InputShopperAttribute.STREET),
            city = getTextValueForShopperAttribute(inputs, InputShopperAttribute.CITY),
            state = getTextValueForShopperAttribute(inputs, InputShopperAttribute.STATE),
            optInAccount = getBooleanValueForShopperAttribute(inputs, InputShopperAttribute.OPT_IN_ACCOUNT),
            optInEmail = getBooleanValueForShopperAttribute(inputs, InputShopperAttribute.OPT_IN_EMAIL),
            optInPush = getBooleanValueForShopperAttribute(inputs, InputShopperAttribute.OPT_IN_PUSH),
            selectedStore = getTextValueForShopperAttribute(inputs, InputShopperAttribute.SELECTED_STORE),
            optInOver21 = getBooleanValueForShopperAttribute(inputs, InputShopperAttribute.OPT_IN_OVER_21),
            paypalEmail = getTextValueForShopperAttribute(inputs, InputShopperAttribute.PAYPAL_EMAIL),
            venmoAccount = getTextValueForShopperAttribute(inputs, InputShopperAttribute.VENMO_ACCOUNT),
            password = password,
            loyaltyId = getTextValueForShopperAttribute(inputs, InputShopperAttribute.MANUAL_LOYALTY_ID),
            waysToShop = getTextValueForShopperAttribute(inputs, InputShopperAttribute.WAYS_TO_SHOP),
        )
        // createShopperAccount receives attributes that are null for every field the form lacks an
        // input for.
        shopperAccountInteractor.createShopperAccount(shopperAttributes)
            .doOnSuccess {
                // Success emits DidCompleteShopperAccount. An error is kept so the button can show Failed.
                handleExternalEvent(CompleteShopperAccountExternalEvent.DidCompleteShopperAccount)
            }
            .doOnError { error ->
                updateState { copy(signUpError = CompleteShopperAccountSignUpError.Generic) }
            }
        // Runs after both the success and the error branch, so the button leaves Loading either
        // way. DidCompleteShopperAccount is emitted before this reset.
        updateState { copy(isSigningUp = false) }
    }

    /**
     * Builds the view state again from the model state alone; it only reads the state, so the same
     * state always gives the same screen.
     */
    @Suppress("MagicNumber", "CyclomaticComplexMethod")
    override fun mapViewState(currentState: CompleteShopperAccountModelState): CompleteShopperAccountViewState {
        // The shared loading and error parts come from mapCommonState; only the spinner is
        // replaced below.
        val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)
        // Only two unauthenticated reasons give a skip alert: the anonymous authorization failure,
        // with title and description, and no internet, with the no-wifi icon. Every other reason,
        // and null, shows none.
        val skipAlertAccessibility: InContentAlertViewState.Error? =
            when (currentState.skipFailedWithUnauthenticatedReason) {
                UnauthenticatedReason.CLIENT_CREDENTIALS_ANONYMOUS_AUTHORIZATION_FAILURE -> InContentAlertViewState.Error(
                    title = viewModelDependencies.stringProvider.string(Strings.identity_skip_auth_api_error_title),
                    subtitle = viewModelDependencies.stringProvider.string(Strings.identity_skip_auth_api_error_description)
                )

                UnauthenticatedReason.NO_INTERNET -> InContentAlertViewState.Error(
                    title = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                    icon = SemanticIcon.NoWifi
                )

                else -> null
            }
        // The terms-of-use and rewards-terms buttons are always Active, whatever the form state.
        return CompleteShopperAccountViewState(
            commonViewState = commonState.copy(
                spinnerViewState = if (currentState.isSettingUpAnonymous) {
                    SwiftlySpinnerViewState()
                } else {
                    null
                }
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = viewModelDependencies.stringProvider.string(Strings.complete_shopper_account_title),
                    backButton = false,
                    onBackButtonClick = ::onActionBackPress,
                    trailingContent = listOf(
                        TopBarTrailingContent.Text(
                            text = viewModelDependencies.stringProvider.string(Strings.complete_shopper_account_skip),
                            onTap = ::onActionSkipPressed
                        )
                    )
                )
            ),
            toastAlertViewState = currentState.toastAlertViewState,
            inputs = currentState.inputs,
            termsOfUseButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = viewModelDependencies.stringProvider.string(Strings.complete_shopper_account_terms_of_use_button)
                ),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
            rewardsTermsButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = viewModelDependencies.stringProvider.string(Strings.complete_shopper_account_rewards_terms_button)
                ),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
            signUpButtonViewState = SwiftlyButtonViewState(
                content = if (currentState.isSigningUp) {
                    // While signing up, the label is replaced by the Pending icon.
                    SwiftlyButtonContent.Icon(
                        icon = SwiftlyButtonIcon(
                            icon = SemanticIcon.Pending,
                            orientation = SwiftlyIconOrientation.None,
                        )
                    )
                } else {
                    SwiftlyButtonContent.Text(
                        text = viewModelDependencies.stringProvider.string(Strings.complete_shopper_account_sign_up_button)
                    )
                },
                style = SwiftlyButtonStyle.Primary,
                state = if (currentState.isSigningUp) {
                    // Order decides which state wins: Loading, then Inactive, then Failed, then
                    // Active. For example, a form with signUpError set that the user then makes
                    // invalid shows Inactive, and a valid form with no error shows Active.
                    SwiftlyButtonState.Loading
                } else if (currentState.signUpEnabled.not()) {
                    SwiftlyButtonState.Inactive
                } else if (currentState.signUpError != null) {
                    SwiftlyButtonState.Failed
                } else {
                    SwiftlyButtonState.Active
                },
                height = SwiftlyButtonHeight.Tall,
            ),
            showDatePicker = currentState.showDatePicker,
            showSkipError = skipAlertAccessibility,
        )
    }

    /**
     * Callbacks handed to UI components, each turning a user action into an intent.
     */
    private fun onActionSkipDismissed() {
        onIntent(CompleteShopperAccountIntent.OnSkipDismissed)
    }

    private fun onActionSkipConfirmed() {
        onIntent(CompleteShopperAccountIntent.OnSkipConfirmed)
    }

    /**
     * The id is required by the onTap signature of the trailing text and is not used.
     */
    private fun onActionSkipPressed(@Suppress("UNUSED_PARAMETER") id: String) {
        onIntent(CompleteShopperAccountIntent.OnSkipPressed)
    }

    private fun onActionBackPress() {
        onIntent(CommonIntent.OnBackPressed)
    }

    /**
     * Loading means fetching and prefilling the registration inputs; forceRefresh is not used
     * here.
     */
    override suspend fun loadData(forceRefresh: Boolean) = getShopperAccountInputs()

    /**
     * Calls super first; the scan collection then runs in launchAttached for as long as the model
     * is attached.
     */
    override fun onAttached(args: CompleteShopperAccountArguments) {
        super.onAttached(args)
        launchAttached {
            // Scanned loyalty ids fill the manual loyalty id input
            scanInteractor.scanResults.collect { scannedCode ->
                val scannedInputs = modelState.inputs.map { input ->
                    if (input is ShopperAttributeInput.Text &&
                        input.shopperAttribute == InputShopperAttribute.MANUAL_LOYALTY_ID
                    ) {
                        input.copy(textValue = scannedCode)
                    } else {
                        input
                    }
                }
                updateInputState(scannedInputs)
            }
        }
    }

    /**
     * Back press leaves through DidPressBack; every other common intent keeps the base behaviour.
     */
    override suspend fun handleCommonIntent(commonIntent: CommonIntent) {
        when (commonIntent) {
            CommonIntent.OnBackPressed -> handleExternalEvent(CompleteShopperAccountExternalEvent.DidPressBack)
            else -> super.handleCommonIntent(commonIntent)
        }
    }

    /**
     * Holds the prefill step, which runs inside updateState in getShopperAccountInputs and needs
     * the view model for strings and validation.
     */
    companion object {
        /**
         * The registration inputs with the account's known values filled in and the validation
         * rules attached, in [state] (whose sign-up button follows them).
         */
        internal fun prefillAccountInputs(
            inputs: List<ShopperAttributeInput>,
            viewModel: DefaultCompleteShopperAccountViewModel,
            shopperAccount: ShopperAccount?,
            state: CompleteShopperAccountModelState,
        ): CompleteShopperAccountModelState = with(viewModel) {
            // Prefills known account values and attaches validation rules to the text inputs
            val prefilledInputs = inputs.map { input ->
                val prefilledInput = if (input is ShopperAttributeInput.Text) {
                    // Only text inputs for given name, surname, phone, email and zip code change;
                    // other attributes, and non-Text inputs, pass through as they arrived.
                    when (input.shopperAttribute) {
                        // Missing account data prefills an empty string, which replaces any text
                        // the input arrived with.
                        InputShopperAttribute.GIVEN_NAME -> input.copy(
                            textValue = shopperAccount?.attributes?.givenName ?: ""
                        )

                        InputShopperAttribute.SUR_NAME -> input.copy(
                            textValue = shopperAccount?.attributes?.surName ?: ""
                        )

                        // The phone rule replaces any rules the input came with, and its message
                        // comes from the phone sign-in strings.
                        InputShopperAttribute.PHONE -> input.copy(
                            textValue = shopperAccount?.attributes?.phone ?: "",
                            rules = listOf(
                                Rule(
                                    viewModelDependencies.stringProvider.string(
                                        Strings.identity_phone_signin_phone_invalid_number_error
                                    ),
                                    "^(?:\\+?1[-.\\s]?)?\\(?[2-9][0-8][0-9]\\)?[-.\\s]?[2-9][0-9]{2}[-.\\s]?\\d{4}$"
                                )
                            ),
                        )

                        // The email rule reuses the pattern string of DefaultEmailValidator, so
                        // this field checks email the same way that validator does.
                        InputShopperAttribute.EMAIL -> input.copy(
                            textValue = shopperAccount?.attributes?.email ?: "",
                            rules = listOf(
                                Rule(
                                    viewModelDependencies.stringProvider.string(
                                        Strings.complete_shopper_account_email_validation_error_message
                                    ),
                                    DefaultEmailValidator.EMAIL_PATTERN.pattern()
                                )
                            ),
                        )

                        // Zip code is not prefilled; its rule accepts five digits with an optional
                        // four-digit suffix, for example 12345 or 12345-6789.
                        InputShopperAttribute.ZIP_CODE -> input.copy(
                            rules = listOf(
                                Rule(
                                    viewModelDependencies.stringProvider.string(
                                        Strings.complete_shopper_account_zipcode_validation_error_message
                                    ),
                                    "^[0-9]{5}(?:-[0-9]{4})?$"
                                )
                            ),
                        )

                        else -> input
                    }
                } else {
                    input
                }
                // Every input, prefilled or not, goes through updateWithRequiredText before it is
                // stored.
                prefilledInput.updateWithRequiredText()
            }
            // signUpEnabled is recomputed from the prefilled list, so a fully prefilled valid form
            // starts with an enabled button.
            state.copy(inputs = prefilledInputs, signUpEnabled = isSignUpEnabled(prefilledInputs))
        }
    }
}
