/*
 * Backs a form for adding a new delivery address or editing a saved one, with fields for address,
 * city, state, postal code and alias. onAttached stores the edit flag and address id. In edit mode
 * loadData fetches the address and builds the inputs, and mapViewState turns them into text input
 * view states with error or numeric variants. Typed text arrives through onInputUpdate, which
 * sends an OnInputUpdate intent. The input objects in modelState.inputs are changed in place, then
 * published with updateState { copy() }. Saving checks the form, sets Loading and calls the
 * interactor. Failures go to handleAddressErrorResult, which can hand suggestions to the child
 * view model; when the user picks one, that child's event replaces the inputs and sends the save
 * again.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.model.AddressResult
import com.caltano.platform.domain.priretix.model.InvalidAddressReason
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A composite view model with exactly one child, suggestedDeliveryAddressViewModel, which shows
 * server-proposed addresses inside this screen while showSuggestedAddress is true.
 */
class DefaultInputDeliveryAddressViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val shopperAddressInteractor: DefaultShopperAddressInteractor,
    override val suggestedDeliveryAddressViewModel: SuggestedDeliveryAddressViewModel,
): CompositeViewModel<UserAddressModelState, InputDeliveryAddressArguments, InputDeliveryAddressIntent, InputDeliveryAddressViewState, ExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = UserAddressModelStateFactory.INSTANCE,
    children = listOf(suggestedDeliveryAddressViewModel)
), InputDeliveryAddressViewModel {
    /**
     * Handles the four form intents. Save and update share the same order of steps: validate, skip
     * if a request is already loading, set Loading, call the interactor, then leave the screen on
     * success or route the error.
     */
    override suspend fun handleIntent(state: UserAddressModelState, intent: InputDeliveryAddressIntent) {
        when (intent) {
            is InputDeliveryAddressIntent.OnInputUpdate -> {
                // The id sent by the view is the tag name that mapViewState used as the input id,
                // so it is matched against tag.name. An unknown id matches nothing and only the
                // state copy below runs.
                val tagName  = intent.inputId
                val text = intent.inputText

                with(modelState.inputs.firstOrNull { it.tag.name == tagName }) { this?.let {
                    it.text = text
                    // Only non-empty text marks the field as changed and clears a server error.
                    // Clearing a field to "" keeps its error text and its textHasChanged flag, so
                    // a required field that was never touched does not show the required error
                    // until a save attempt.
                    if (text.isNotEmpty()) {
                        it.textHasChanged = true
                        it.errorDescription = null
                    }
                } }

                // The input was mutated in place, so an unchanged copy is pushed to publish the
                // new text.
                updateState { copy() }
            }

            is InputDeliveryAddressIntent.OnRemoveAddress -> {
                // Loading also disables the remove button in mapViewState until the delete
                // finishes or fails.
                updateCommonState { copy(dataLoadState = LoadState.Loading()) }
                shopperAddressInteractor.deleteAddress(intent.id)
                    .doOnSuccess {
                        onBackPressed()
                    }
                    .doOnError {
                        // On failure the flag goes back to Loaded so the button is enabled again;
                        // no message is shown here.
                        updateCommonState { copy(dataLoadState = LoadState.Loaded) }
                    }
            }

            is InputDeliveryAddressIntent.OnSaveNewAddress -> {
                // formIsValid marks every field as changed, so even a rejected save makes empty
                // required fields show their required-field error.
                if (!formIsValid()) {
                    return
                }

                // Stops a second tap from sending a duplicate request while one is still loading.
                // The validation above has already run by this point.
                if (modelState.commonState.dataLoadState is LoadState.Loading) return

                updateCommonState { copy(dataLoadState = LoadState.Loading()) }
                // Each value is read by tag from modelState.inputs. After a suggestion is chosen,
                // these are the inputs that the child event placed in state.
                shopperAddressInteractor.addAddress(
                    alias = textFromInputTag(UserAddressTextInputTag.ADDRESS_ALIAS),
                    streetAddress = textFromInputTag(UserAddressTextInputTag.ADDRESS),
                    city = textFromInputTag(UserAddressTextInputTag.CITY),
                    state = textFromInputTag(UserAddressTextInputTag.STATE),
                    postalCode = textFromInputTag(UserAddressTextInputTag.POSTAL_CODE)
                ).doOnSuccess {
                    onBackPressed()
                }.doOnError(::handleAddressErrorResult)
            }

            is InputDeliveryAddressIntent.OnUpdateAddress -> {
                if (!formIsValid()) {
                    return
                }

                if (modelState.commonState.dataLoadState is LoadState.Loading) return

                // Loading is set before the call, and handleAddressErrorResult resets it to Loaded
                // on any failure.
                updateCommonState { copy(dataLoadState = LoadState.Loading()) }
                // The id comes from modelState, which onAttached filled from the screen arguments,
                // not from the intent's own id.
                shopperAddressInteractor.editAddress(
                    addressId = modelState.deliveryAddressId,
                    alias = textFromInputTag(UserAddressTextInputTag.ADDRESS_ALIAS),
                    streetAddress = textFromInputTag(UserAddressTextInputTag.ADDRESS),
                    city = textFromInputTag(UserAddressTextInputTag.CITY),
                    state = textFromInputTag(UserAddressTextInputTag.STATE),
                    postalCode = textFromInputTag(UserAddressTextInputTag.POSTAL_CODE)
                ).doOnSuccess {
                    onBackPressed()
                }.doOnError(::handleAddressErrorResult)
            }
        }
    }

    // Validation results from the server come back as request errors carrying an address result.
    internal suspend fun handleAddressErrorResult(error: Error) {
        updateCommonState { copy(dataLoadState = LoadState.Loaded) }
        val stringProvider = viewModelDependencies.stringProvider
        // Special handling applies only to a request error whose parsed body is an AddressResult.
        // Any other error, or a body of another type, falls through to the generic error toast.
        if (error is Error.Request) {
            (error.additionalErrorData?.parsedBody as? AddressResult)?.let { result ->
                if (result is AddressResult.NotValid) {
                    // NotValid with no reasons cannot be tied to a field, so a generic
                    // address-not-found dialog with a single OK button is shown instead.
                    if (result.reasons.isEmpty()) {
                        val title = stringProvider.string(Strings.fulfillment_selector_address_not_found_title)
                        val description = stringProvider.string(Strings.fulfillment_selector_address_not_found_body)
                        val confirmButtonText = stringProvider.string(Strings.common_ok)
                        showDialog(SwiftlyDialogViewState.ModalNoIcon(
                            title = title,
                            description = description,
                            buttons = listOf(ModalButtonViewState("InvalidAddressDialogButton.confirmation", confirmButtonText, ::dismissDialog, role = ModalButtonRole.CONFIRMATION)),
                            onDismissRequest = ::dismissDialog
                        ))
                    } else {
                        // Each reason is mapped to the matching input. If two reasons name the
                        // same component, the later one overwrites the earlier error text.
                        for (invalid in result.reasons) {
                            val inputTag = when (invalid.component) {
                                InvalidAddressReason.AddressComponent.ADDRESS -> UserAddressTextInputTag.ADDRESS
                                InvalidAddressReason.AddressComponent.CITY -> UserAddressTextInputTag.CITY
                                InvalidAddressReason.AddressComponent.STATE -> UserAddressTextInputTag.STATE
                                InvalidAddressReason.AddressComponent.POSTALCODE -> UserAddressTextInputTag.POSTAL_CODE
                            }

                            with(modelState.inputs.firstOrNull { it.tag == inputTag }) {
                                // Address and city show the server's message, while state and
                                // postal code use fixed local strings. mapViewState shows this
                                // text as the field's supporting error.
                                this?.errorDescription = when (invalid.component) {
                                    InvalidAddressReason.AddressComponent.ADDRESS -> invalid.message
                                    InvalidAddressReason.AddressComponent.CITY -> invalid.message
                                    InvalidAddressReason.AddressComponent.STATE -> stringProvider.string(Strings.address_error_state)
                                    InvalidAddressReason.AddressComponent.POSTALCODE -> stringProvider.string(Strings.address_error_zip)
                                }
                            }
                        }
                        // One publish after all reasons are applied, since the inputs were mutated
                        // in place.
                        updateState { copy() }
                    }
                } else if (result is AddressResult.Ok) {
                    onBackPressed()
                } else if (result is AddressResult.Suggestion) {
                    // The alias is passed along so the saved suggestion keeps the name the user
                    // typed. Setting showSuggestedAddress also hides the Save action in the top
                    // bar.
                    val alias = textFromInputTag(UserAddressTextInputTag.ADDRESS_ALIAS)
                    val intent = SuggestedDeliveryAddressIntent.OnSuggestedAddressReceived(alias, result.suggestions)
                    suggestedDeliveryAddressViewModel.onIntent(intent)
                    updateState { copy(showSuggestedAddress = true) }
                }

                // Any parsed AddressResult ends here without a toast, including a result type none
                // of the branches above matched.
                return
            }
        }

        // Reached for network or other errors and for request errors without a parsed
        // AddressResult.
        showToastAlert(ToastAlertViewState.Error(title = stringProvider.string(Strings.common_error)))
    }

    /**
     * While suggestions are shown, the back arrow only closes them. Otherwise a leave dialog warns
     * that unsaved changes will be lost, with wording that depends on edit mode.
     */
    internal fun topBarBackButtonPressed() {
        if (modelState.showSuggestedAddress) {
            onBackPressed()
        } else {
            val isEditMode = modelState.editModeEnabled
            val iconType = SemanticIcon.Error
            val stringProvider = viewModelDependencies.stringProvider
            val title = stringProvider.string(Strings.fulfillment_selector_delivery_leave_confirm_message)
            val description = if (isEditMode) {
                stringProvider.string(Strings.fulfillment_selector_delivery_address_changes_not_saved_warning)
            } else {
                stringProvider.string(Strings.fulfillment_selector_delivery_address_not_saved_warning)
            }

            val leaveText = stringProvider.string(Strings.common_cancel)
            // This confirmation-role button, labelled with the common cancel text, only dismisses
            // the dialog and keeps the user on the form.
            val leaveButton = ModalButtonViewState("confirmation", leaveText, ::dismissDialog, role = ModalButtonRole.CONFIRMATION)

            val cancelText = stringProvider.string(Strings.fulfillment_selector_delivery_leave_text)
            // The cancel-role button carries the leave text and calls onBackPressed. Suggestions
            // are not shown on this path, so it sends CommonIntent.OnBackPressed.
            val cancelButton = ModalButtonViewState("cancel", cancelText, ::onBackPressed, ModalButtonRole.CANCEL)

            showDialog(SwiftlyDialogViewState.ModalWithIconHorizontal(
                id = "leaveConfirmation",
                icon = iconType,
                title = title,
                description = description,
                buttons = listOf(leaveButton, cancelButton),
                onDismissRequest = ::dismissDialog
            ))
        }
    }

    /**
     * The alias has no autofill hint, so it returns null.
     */
    private fun autofillType(input: UserAddressTextInput): SwiftlyAutofillType? {
        return when (input.tag) {
            UserAddressTextInputTag.ADDRESS -> SwiftlyAutofillType.Street
            UserAddressTextInputTag.CITY -> SwiftlyAutofillType.City
            UserAddressTextInputTag.STATE -> SwiftlyAutofillType.State
            UserAddressTextInputTag.POSTAL_CODE -> SwiftlyAutofillType.ZipCode
            else -> null
        }
    }


    // Closes the suggested address first if it is shown, otherwise leaves the screen.
    fun onBackPressed() {
        // Both the suggestion flow and the leave dialog use this, so a first back press only
        // returns from suggestions to the form.
        if (modelState.showSuggestedAddress) {
            updateState { copy(showSuggestedAddress = false) }
        } else {
            onIntent(CommonIntent.OnBackPressed)
        }
    }

    /**
     * Marks every input as changed as a side effect, which makes mapViewState show required
     * errors. The form is valid when no required input has empty text. For example, an empty alias
     * created with required = false passes, but an empty city fails if that input is required.
     */
    private fun formIsValid(): Boolean {
        modelState.inputs.forEach { it.textHasChanged = true }
        updateState { copy() }

        val missedRequiredInput = modelState.inputs
            .filter { it.required }
            .firstOrNull { it.text.isEmpty()}

        return missedRequiredInput == null
    }

    private fun textFromInputTag(tag: UserAddressTextInputTag): String {
        // Uses first, so it throws NoSuchElementException if no input has this tag.
        return modelState.inputs.first { it.tag == tag }.text
    }

    /**
     * Caps the state field at 2 characters and the postal code at 5, and leaves the alias, address
     * and city unlimited.
     */
    private fun maxLength(input: UserAddressTextInput): Int? {
        return when (input.tag) {
            UserAddressTextInputTag.ADDRESS_ALIAS, UserAddressTextInputTag.ADDRESS, UserAddressTextInputTag.CITY -> {
                null
            }
            UserAddressTextInputTag.STATE -> {
                2
            }
            UserAddressTextInputTag.POSTAL_CODE -> {
                5
            }
        }
    }

    /**
     * Maps each tag to its label string resource and resolves it through the string provider.
     */
    private fun inputLabel(input: UserAddressTextInput): String {
        val stringResId = when (input.tag) {
            UserAddressTextInputTag.ADDRESS_ALIAS -> Strings.fulfillment_selector_delivery_address_label_label
            UserAddressTextInputTag.ADDRESS -> Strings.fulfillment_selector_delivery_address_label
            UserAddressTextInputTag.CITY -> Strings.fulfillment_selector_delivery_city_label
            UserAddressTextInputTag.STATE -> Strings.fulfillment_selector_delivery_state_label
            UserAddressTextInputTag.POSTAL_CODE -> Strings.fulfillment_selector_delivery_zip_code_label
        }
        return viewModelDependencies.stringProvider.string(stringResId)
    }

    /**
     * Builds the whole screen from modelState. The top bar title and the intro text depend on edit
     * mode, and the Save action is hidden while suggestions are shown.
     */
    override fun mapViewState(currentState: UserAddressModelState): InputDeliveryAddressViewState {
        val commonState = mapCommonState(modelState, viewModelDependencies.stringProvider)
        val topBar = SwiftlyTopBarViewState.Simple(
            title = with(modelState.editModeEnabled) {
                if (this) {
                    viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_edit_address)
                } else {
                    viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_add_address)
                }
            },
            backButton = true,
            onBackButtonClick = ::topBarBackButtonPressed,
            trailingContent = if (!modelState.showSuggestedAddress) listOf(TopBarTrailingContent.Text(viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_save), ::topBarTrailingContentAction)) else emptyList()
        )

        val screenState = CommonScreenViewState(topBarViewState = topBar)
        // The intro message is shown only when adding a new address.
        val title: SwiftlyTextViewState? = if (!modelState.editModeEnabled) {
            SwiftlyTextViewState(
                semanticText = SemanticText.Raw(viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_enter_delivery_address_message)),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface
            )
        } else null

        // The remove button exists only in edit mode and is disabled while any request is loading,
        // so a delete cannot start during a save.
        val removeButton = if (modelState.editModeEnabled) {
            SwiftlyButtonViewState(
                id = "removeButton",
                content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_remove_address)),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Failed,
                height = SwiftlyButtonHeight.Tall,
                isEnabled = modelState.commonState.dataLoadState !is LoadState.Loading,
                onClick = ::showRemoveAddressConfirmation
            )
        } else null

        return InputDeliveryAddressViewState(
            commonViewState = commonState,
            commonScreenViewState = screenState,
            enterDeliveryAddressText = title,
            addressInfoInputs = modelState.inputs.map {
                // Each input's variant is chosen in priority order: a stored error first, then the
                // required-field error for an empty required field after a change or save attempt,
                // then a plain field. The postal code uses the numeric variants. For example, a
                // required city left empty after Save gets Error with the field-required text.
                val errorDescription = it.errorDescription
                val tag = it.tag

                if (errorDescription != null) {
                    if (tag == UserAddressTextInputTag.POSTAL_CODE) {
                        SwiftlyTextInputViewState.NumericError(
                            id = tag.name,
                            label = inputLabel(it),
                            text = it.text,
                            supportingText = errorDescription,
                            maxLength = maxLength(it),
                            autofillType = autofillType(it)
                        )
                    } else {
                        SwiftlyTextInputViewState.Error(
                            id = tag.name,
                            label = inputLabel(it),
                            text = it.text,
                            supportingText = errorDescription,
                            maxLength = maxLength(it),
                            autofillType = autofillType(it)
                        )
                    }
                } else if (it.text.isEmpty() && it.textHasChanged && it.required) {
                    val missedRequiredInputMessage = viewModelDependencies.stringProvider.string(Strings.common_error_field_required)
                    if (tag == UserAddressTextInputTag.POSTAL_CODE) {
                        SwiftlyTextInputViewState.NumericError(
                            id = tag.name,
                            label = inputLabel(it),
                            text = it.text,
                            supportingText = missedRequiredInputMessage,
                            maxLength = maxLength(it),
                            autofillType = autofillType(it)
                        )
                    } else {
                        SwiftlyTextInputViewState.Error(
                            id = tag.name,
                            label = inputLabel(it),
                            text = it.text,
                            supportingText = missedRequiredInputMessage,
                            maxLength = maxLength(it),
                            autofillType = autofillType(it)
                        )
                    }
                } else {
                    if (tag == UserAddressTextInputTag.POSTAL_CODE) {
                        SwiftlyTextInputViewState.Numeric(
                            id = tag.name,
                            label = inputLabel(it),
                            text = it.text,
                            maxLength = maxLength(it),
                            autofillType = autofillType(it)
                        )
                    } else {
                        SwiftlyTextInputViewState.Default(
                            id = tag.name,
                            label = inputLabel(it),
                            text = it.text,
                            maxLength = maxLength(it),
                            autofillType = autofillType(it)
                        )
                    }
                }
            },
            removeButton = removeButton,
            onInputChanged = ::onInputUpdate,
            suggestedAddressReceived = modelState.showSuggestedAddress
        )
    }

    /**
     * super runs first, then the edit flag and address id are stored. loadData and the save,
     * update and remove intents all read these two fields.
     */
    override fun onAttached(args: InputDeliveryAddressArguments) {
        super.onAttached(args)
        updateState {
            copy(
                editModeEnabled = args.editModeEnabled,
                deliveryAddressId = args.deliveryAddressId
            )
        }
    }

    /**
     * In edit mode, a successful fetch replaces the whole input list, with the alias last and
     * optional. In add mode it succeeds without changing state, so the inputs keep whatever the
     * model-state factory created.
     */
    override suspend fun loadData(isRefresh: Boolean): Outcome<*, *> {
        return if (modelState.editModeEnabled) {
            val addressId = modelState.deliveryAddressId
            shopperAddressInteractor.getAddress(addressId)
                .doOnSuccess { address ->
                    updateState {
                        with (address) {
                            copy(
                                inputs = listOf(
                                    UserAddressTextInput(UserAddressTextInputTag.ADDRESS, firstLine),
                                    UserAddressTextInput(UserAddressTextInputTag.CITY, city),
                                    UserAddressTextInput(UserAddressTextInputTag.STATE, state),
                                    UserAddressTextInput(UserAddressTextInputTag.POSTAL_CODE, postalCode),
                                    UserAddressTextInput.create(UserAddressTextInputTag.ADDRESS_ALIAS, alias, required = false)
                                )
                            )
                        }
                    }
                }
        } else {
            Outcome.Success(Unit)
        }
    }

    /**
     * The only known child gets the SuggestedDeliveryAddressArguments object. Any other child
     * throws, so adding a new child needs a new branch here.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: InputDeliveryAddressArguments): Arguments {
        return when (child) {
            suggestedDeliveryAddressViewModel -> SuggestedDeliveryAddressArguments
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Callback from the input views. It turns each keystroke into an intent so the change goes
     * through handleIntent.
     */
    private fun onInputUpdate(id: String, newText: String) {
        onIntent(InputDeliveryAddressIntent.OnInputUpdate(id, newText))
    }

    /**
     * Sends removal of the current address id directly to handleIntent.
     */
    private fun showRemoveAddressConfirmation() {
        onIntent(InputDeliveryAddressIntent.OnRemoveAddress(modelState.deliveryAddressId))
    }

    /**
     * The id from the top bar item is not used. Save chooses update or create from the edit flag.
     */
    private fun topBarTrailingContentAction(id: String) {
        if (modelState.editModeEnabled) {
            onIntent(InputDeliveryAddressIntent.OnUpdateAddress(modelState.deliveryAddressId))
        } else {
            onIntent(InputDeliveryAddressIntent.OnSaveNewAddress)
        }
    }

    /**
     * Only the use-this-address event from the suggestions child is acted on; any other child
     * event is ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        if (externalEvent is SuggestedDeliveryAddressExternalEvent.DidTapUseThisAddress) {
            val intent: InputDeliveryAddressIntent = if (modelState.editModeEnabled) {
                InputDeliveryAddressIntent.OnUpdateAddress(modelState.deliveryAddressId)
            } else {
                InputDeliveryAddressIntent.OnSaveNewAddress
            }
            // The selected suggestion is applied to state before the save or update intent is
            // sent, because that intent's handler reads the field values from modelState.inputs.
            // The suggestions close with it, so a save that succeeds leaves the screen.
            updateState { copy(inputs = externalEvent.inputs, showSuggestedAddress = false) }
            onIntent(intent)
        }
    }
}
