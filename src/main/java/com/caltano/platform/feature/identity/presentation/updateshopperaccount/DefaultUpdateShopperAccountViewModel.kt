/*
 * Drives a screen where a shopper edits their account attributes. Loading fetches the shopper
 * account and the attribute input fields for update usage, and fills the form from the account.
 * Text and date intents replace the matching input in the model state, then pass the new list to a
 * lambda that updates state. A scanned barcode goes through the same text path. Saving maps the
 * current inputs onto a fresh account read and sends the update. Success navigates back, while a
 * 409 conflict opens a dialog offering to sign in with the existing account. mapViewState derives
 * the whole screen from the model state on each change.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.net.client.error.ErrorResponseThrowable
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import app.deferred.bn.ShopperAccountUpdateLambda
import app.lambdas4.AccountAttributesRefreshLambda
import app.lambdas4.AccountAttributesUpdateLambda
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher and dependencies go to the base model along with the shared model state factory;
 * the interactors are called directly by the intent handlers below.
 */
class DefaultUpdateShopperAccountViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val scanInteractor: DefaultScanInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    internal val accountAttributesMapper: DefaultUpdateShopperAccountAttributesMapper,
) : BaseSwiftlyMviModel<UpdateShopperAccountModelState, UpdateShopperAccountArguments, UpdateShopperAccountIntent, UpdateShopperAccountViewState, UpdateShopperAccountExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = UpdateShopperAccountModelStateFactory.instance,
    viewModelDependencies = dependencies,
),
    UpdateShopperAccountViewModel {

    internal var shopperAccountInputs: List<ShopperAttributeInput> = emptyList()

    override fun onAttached(args: UpdateShopperAccountArguments) {
        args as UpdateShopperAccountArguments
        super.onAttached(args)
        // The collector is started through launchAttached, so barcodes are only picked up from
        // onAttached onwards.
        launchAttached {
            // A scanned barcode fills the manual loyalty id input and is then consumed.
            scanInteractor.scannedBarcode.collect {
                // Setting the value back to null below emits null again, and this check ignores
                // that emission, so each barcode is applied once.
                if (it != null) {
                    // Routing the barcode through OnTextChanged makes it get the same trimming and
                    // state update as typed text.
                    onIntent(UpdateShopperAccountIntent.OnTextChanged("MANUAL_LOYALTY_ID", it))
                    scanInteractor.scannedBarcode.value = null
                }
            }
        }
    }

    /**
     * The refresh flag is not used; every load runs the same two-step fetch.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        return getShopperAccountInputs()
    }

    override suspend fun handleIntent(state: UpdateShopperAccountModelState, intent: UpdateShopperAccountIntent) {
        when (intent) {
            is UpdateShopperAccountIntent.OnDateChanged -> {
                val id = intent.inputId
                val newDate = intent.newDateValue

                // The picker closes before the inputs are mapped, even if no Date input has this
                // id.
                updateState { copy(showDatePicker = false) }

                // Only an input that matches the id and is a Date is replaced; a Text input with
                // the same id stays unchanged. The formatter is attached again on every change.
                val inputs = modelState.inputs.map { input ->
                    if (input.id == id && input is ShopperAttributeInput.Date) {
                        input.copy(
                            dateValue = newDate,
                            dateTimeFormatter = dependencies.formatters.dateTimeFormatter,
                        )
                    } else {
                        input
                    }
                }

                // Saving is enabled once the inputs are valid and differ from the account's.
                updateState(AccountAttributesRefreshLambda(ArrayList(inputs), this))
            }

            is UpdateShopperAccountIntent.OnShowDatePickerPressed -> updateState { copy(showDatePicker = true) }

            UpdateShopperAccountIntent.OnDatePickerDismissed -> updateState { copy(showDatePicker = false) }

            is UpdateShopperAccountIntent.OnTextChanged -> {
                val id = intent.inputId
                val newText = intent.newTextValue

                // Trimming depends on the input's own flag. For example, "  123 " is stored as
                // "123" when trim is true and kept as typed otherwise.
                val inputs = modelState.inputs.map { input ->
                    if (input.id == id && input is ShopperAttributeInput.Text) {
                        input.copy(
                            textValue = if (input.trim) newText.trim() else newText,
                        )
                    } else {
                        input
                    }
                }

                // Like the date path, a mutable copy of the remapped list is handed to the lambda
                // together with this model, even when no input matched.
                updateState(AccountAttributesUpdateLambda(ArrayList(inputs), this))
            }

            is UpdateShopperAccountIntent.OnScanPressed -> handleExternalEvent(UpdateShopperAccountExternalEvent.DidPressScan)

            UpdateShopperAccountIntent.OnSavePressed -> updateShopperAccount()

            // Authentication is cleared before the login event is sent, so the login flow starts
            // without the current session.
            UpdateShopperAccountIntent.OnGoToLoginWithExistingAccountConfirmed -> launchActive {
                sessionInteractor.clearAuthentication()
                handleExternalEvent(UpdateShopperAccountExternalEvent.DidRequestedLogin)
            }

            // Used both by the dialog's cancel button and by its dismiss request, so closing the
            // dialog either way also clears any toast.
            UpdateShopperAccountIntent.OnGoToLoginWithExistingAccountSkipped -> {
                dismissDialog()
                updateState { copy(toastAlertViewState = null) }
            }
        }
    }

    /**
     * The isUpdating flag makes a second save press a no-op while one is running. It also drives
     * the Loading button state in mapViewState.
     */
    private suspend fun updateShopperAccount() {
        if (modelState.isUpdating) {
            return
        }
        updateState { copy(isUpdating = true) }
        // The account is read with refresh = false and passed to the mapper as the base for the
        // update. An error from the read skips the update and goes straight to doOnError.
        shopperAccountInteractor.getShopperAccount(refresh = false)
            .flatMapSuccess {
                shopperAccountInteractor.updateShopperAccount(
                    accountAttributesMapper.mapInputsToShopperAttributes(modelState.inputs, it),
                )
            }
            .doOnSuccess { handleExternalEvent(CommonExternalEvent.DidPressBack()) }
            .doOnError { updateToastAlertViewState(error = it) }
        // This runs after the chain in both the success and the error case, so the button leaves
        // Loading either way.
        updateState { copy(isUpdating = false) }
    }

    private suspend fun getShopperAccountInputs(): Outcome<Unit, Error> {
        // If either fetch fails, the error is returned and the second step does not run. On
        // success the data is dropped to Unit, because the lambda has already stored the result in
        // state.
        return shopperAccountInteractor.getShopperAccount()
            .flatMapSuccess { shopperAccount ->
                shopperAccountInteractor.getShopperAttributesInputFields(usage = ShopperAttributeInput.AttributesUsage.UPDATE)
                    // The account's values fill the form, which is kept as the initial inputs.
                    .mapSuccess { ShopperAccountUpdateLambda(1, this, shopperAccount).invoke(it) }
            }
            .mapSuccess { }
    }

    /**
     * Every branch except an Unknown error whose cause is not an ErrorResponseThrowable clears the
     * toast. For example, a 409 with "email_already_exists" opens the email dialog, while a 409
     * with any other code only clears the toast.
     */
    private fun updateToastAlertViewState(error: Error) {
        when (error) {
            is Error.Request -> {
                val statusCode = error.statusCode
                val code = error.code
                if (statusCode == 409 && code == "phone_already_exists") {
                    showPhoneAlreadyExistMessage()
                } else if (statusCode == 409 && code == "email_already_exists") {
                    showDialog(
                        SwiftlyDialogViewState.ModalNoIcon(
                            title = dependencies.stringProvider.string(Strings.common_error),
                            description = dependencies.stringProvider.string(Strings.email_already_exists_error_subtitle),
                            buttons = ModalButtonViewState.defaultButtons(
                                dependencies.stringProvider.string(Strings.common_cancel),
                                dependencies.stringProvider.string(Strings.email_already_exists_error_sign_in),
                                { onIntent(UpdateShopperAccountIntent.OnGoToLoginWithExistingAccountSkipped) },
                                { onIntent(UpdateShopperAccountIntent.OnGoToLoginWithExistingAccountConfirmed) },
                            ),
                            onDismissRequest = { onIntent(UpdateShopperAccountIntent.OnGoToLoginWithExistingAccountSkipped) },
                        ),
                    )
                    updateState { copy(toastAlertViewState = null) }
                } else {
                    updateState { copy(toastAlertViewState = null) }
                }
            }

            is Error.Unknown -> {
                val throwable = error.cause
                if (throwable is ErrorResponseThrowable) {
                    // Here only the HTTP status is checked, so any 409 carried in the throwable
                    // shows the phone dialog, whatever its error code.
                    if (throwable.httpStatusCode == 409) {
                        showPhoneAlreadyExistMessage()
                    } else {
                        updateState { copy(toastAlertViewState = null) }
                    }
                }
            }

            else -> updateState { copy(toastAlertViewState = null) }
        }
    }

    /**
     * Uses the same cancel and sign-in buttons and dismiss behaviour as the email dialog. Only the
     * title and description differ.
     */
    private fun showPhoneAlreadyExistMessage() {
        showDialog(
            SwiftlyDialogViewState.ModalNoIcon(
                title = dependencies.stringProvider.string(Strings.auth_phone_number_edit_title),
                description = dependencies.stringProvider.string(Strings.auth_phone_number_edit_description),
                buttons = ModalButtonViewState.defaultButtons(
                    dependencies.stringProvider.string(Strings.common_cancel),
                    dependencies.stringProvider.string(Strings.email_already_exists_error_sign_in),
                    { onIntent(UpdateShopperAccountIntent.OnGoToLoginWithExistingAccountSkipped) },
                    { onIntent(UpdateShopperAccountIntent.OnGoToLoginWithExistingAccountConfirmed) },
                ),
                onDismissRequest = { onIntent(UpdateShopperAccountIntent.OnGoToLoginWithExistingAccountSkipped) },
            ),
        )
        updateState { copy(toastAlertViewState = null) }
    }

    /**
     * The button state checks are ordered by priority. If isUpdating is true, the button shows
     * Loading even when updateEnabled is false. Otherwise a disabled update gives Inactive, and
     * only an enabled, idle state gives Active.
     */
    override fun mapViewState(currentState: UpdateShopperAccountModelState): UpdateShopperAccountViewState {
        return UpdateShopperAccountViewState(
            commonViewState = mapCommonState(currentState, dependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = dependencies.stringProvider.string(Strings.complete_shopper_account_title),
                    backButton = true,
                    onBackButtonClick = {
                        onIntent(CommonIntent.OnBackPressed)
                    },
                ),
            ),
            inputs = currentState.inputs,
            saveButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(dependencies.stringProvider.string(Strings.account_settings_save)),
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall,
                state = if (currentState.isUpdating) SwiftlyButtonState.Loading else if (!currentState.updateEnabled) SwiftlyButtonState.Inactive else SwiftlyButtonState.Active,
            ),
            showDatePicker = currentState.showDatePicker,
            toastAlertViewState = currentState.toastAlertViewState,
        )
    }
}
