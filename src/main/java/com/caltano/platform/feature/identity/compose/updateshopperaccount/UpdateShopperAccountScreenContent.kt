/*
 * Renders the shopper account edit form from an UpdateShopperAccountViewState and sends each edit,
 * scan tap, date pick and save tap back through the callbacks it is given. The root composable
 * walks viewState.inputs in order and picks a composable for each kind of input: date inputs get a
 * row that opens a Material 3 date picker dialog, the text input with one fixed attribute id gets
 * a scan field, and other text inputs get a plain field. Each field turns its input's validation
 * state, mutability and keyboard option into a SwiftlyTextInputViewState or a clickable row. The
 * date dialog opens in two steps: the tapped field marks itself as requested and calls
 * onShowDatePickerClicked, and the dialog is drawn only after viewState.showDatePicker comes back
 * true. The public *WithFlags functions pass a lambda around a private composable, together with a
 * composer and changed flags, to JavaComposeBridge.invoke.
 */
package com.caltano.platform.feature.identity.compose.updateshopperaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewState
import com.caltano.platform.framework.compose.views.SwiftlyLoadingView
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Root of the form, holding no screen state of its own. Callbacks whose first parameter is a
 * String receive the input's attributeId, so one handler can serve every field of that kind.
 */
@Composable
internal fun UpdateShopperAccountScreenContent(
    viewState: UpdateShopperAccountViewState,
    onTextInputValueChange: (String, String) -> Unit,
    onSaveClicked: () -> Unit,
    onShowDatePickerClicked: () -> Unit,
    onDatePickerDismissed: () -> Unit,
    onScanClicked: () -> Unit,
    onDateInputDateValueChange: (String, Long?) -> Unit
) {
    val colors = LocalSwiftlyColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.layoutSurfaceLow, RectangleShape)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every state other than Loaded shows the spinner above the form. The alert, the inputs
        // and the save button are still composed beneath it.
        if (viewState.commonViewState.dataLoadState != LoadState.Loaded) {
            SwiftlyLoadingView(color = colors.layoutOnSurface, modifier = Modifier.weight(1f))
        }

        // The alert shows only while the view state holds one; a null value shows nothing.
        viewState.toastAlertViewState?.let {
            InContentAlert(it)
        }

        // Fields appear in the order of viewState.inputs. Every date input receives the same
        // showDatePicker flag, and each DateInput decides on its own whether it draws the dialog.
        // Input kinds other than Date and Text render nothing.
        viewState.inputs.forEach {
            when (it) {
                is ShopperAttributeInput.Date -> DateInput(it, onShowDatePickerClicked, onDatePickerDismissed, onDateInputDateValueChange, viewState.showDatePicker)
                is ShopperAttributeInput.Text -> {
                    // Only this exact attribute id gets the scan field. Any other Text input,
                    // including one that differs only in letter case, gets the plain field.
                    if (it.attributeId == "MANUAL_LOYALTY_ID") {
                        ScanInput(it, onScanClicked, onTextInputValueChange)
                    } else {
                        TextInput(it, onTextInputValueChange)
                    }
                }
                else -> {}
            }
        }

        // The save button's look and enabled state come entirely from the view state, and a tap
        // only calls onSaveClicked.
        SwiftlyButton(viewState.saveButtonViewState, onClick = onSaveClicked, modifier = Modifier.padding(horizontal = SwiftlySpacing.spacingStandard))
    }
}

/**
 * Plain text field for one Text input. Edits are reported with the input's attributeId, and the
 * keyboard and autofill hints come from the input's keyboardOption and shopperAttribute.
 */
@Composable
private fun TextInput(
    shopperInput: ShopperAttributeInput.Text,
    onInputValueChange: (String, String) -> Unit,
) {
    // isValid is true exactly when the validation state is INVALID. SwiftlyDefaultInput treats
    // true as the cue to show its error state with invalidMessage.
    val isValid = shopperInput.getValidationState() == ShopperAttributeInput.ValidationState.INVALID
    SwiftlyDefaultInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = SwiftlySpacing.spacingStandard, end = SwiftlySpacing.spacingStandard, bottom = SwiftlySpacing.spacingStandard),
        message = shopperInput.textValue,
        hint = shopperInput.hint,
        invalidMessage = shopperInput.invalidMessage,
        onValueChange = { text ->
            onInputValueChange(shopperInput.attributeId, text)
        },
        isValueValid = isValid,
        isMutable = shopperInput.isMutable,
        isWriteOnce = shopperInput.isWriteOnce,
        keyboardOptions = when (shopperInput.keyboardOption) {
            // Any KeyboardOption other than NUMBER and PHONE falls back to a text keyboard.
            ShopperAttributeInput.KeyboardOption.NUMBER -> KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
            ShopperAttributeInput.KeyboardOption.PHONE -> KeyboardOptions(
                keyboardType = KeyboardType.Phone
            )
            else -> KeyboardOptions(
                keyboardType = KeyboardType.Text,
            )
        },
        autofillType = when (shopperInput.shopperAttribute) {
            // Attributes that have no mapping here get a null autofill type. SwiftlyDefaultInput
            // passes the autofill type on only in its Error and Default states.
            ShopperAttributeInput.InputShopperAttribute.GIVEN_NAME -> SwiftlyAutofillType.FirstName
            ShopperAttributeInput.InputShopperAttribute.SUR_NAME -> SwiftlyAutofillType.LastName
            ShopperAttributeInput.InputShopperAttribute.DOB -> SwiftlyAutofillType.DateOfBirth
            ShopperAttributeInput.InputShopperAttribute.PHONE -> SwiftlyAutofillType.PhoneNumber
            ShopperAttributeInput.InputShopperAttribute.EMAIL -> SwiftlyAutofillType.Email
            ShopperAttributeInput.InputShopperAttribute.STREET -> SwiftlyAutofillType.Street
            ShopperAttributeInput.InputShopperAttribute.CITY -> SwiftlyAutofillType.City
            ShopperAttributeInput.InputShopperAttribute.STATE -> SwiftlyAutofillType.State
            ShopperAttributeInput.InputShopperAttribute.ZIP_CODE -> SwiftlyAutofillType.ZipCode
            else -> null
        }
    )
}

/**
 * Scan field for the one text input chosen by attribute id. Unlike TextInput, it ignores isMutable
 * and isWriteOnce, so it never shows a disabled state. It also sets no autofill type and pads on
 * top instead of at the bottom.
 */
@Composable
private fun ScanInput(
    shopperInput: ShopperAttributeInput.Text,
    onScanClicked: () -> Unit,
    onInputTextChange : (String, String) -> Unit
) {
    // As in TextInput, true here means the input is INVALID, and it selects the ScanError state.
    val isValid = shopperInput.getValidationState() == ShopperAttributeInput.ValidationState.INVALID
    SwiftlyScanInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.spacingStandard,
                end = SwiftlySpacing.spacingStandard,
                top = SwiftlySpacing.spacingStandard
            ),
        message = shopperInput.textValue,
        hint = shopperInput.hint,
        invalidMessage = shopperInput.invalidMessage,
        onScanClicked = onScanClicked,
        onValueChange = { text ->
            onInputTextChange(shopperInput.attributeId, text)
        },
        isValueValid = isValid,
        keyboardOptions = when (shopperInput.keyboardOption) {
            ShopperAttributeInput.KeyboardOption.NUMBER -> KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
            ShopperAttributeInput.KeyboardOption.PHONE -> KeyboardOptions(
                keyboardType = KeyboardType.Phone
            )
            else -> KeyboardOptions(
                keyboardType = KeyboardType.Text,
            )
        },
    )
}

/**
 * Date row plus its picker dialog. The dialog appears only when the shared view state flag and
 * this field's own request flag are both true.
 */
@Composable
private fun DateInput(
    shopperInput: ShopperAttributeInput.Date,
    onShowDatePickerClicked: () -> Unit,
    onDatePickerDismissed: () -> Unit,
    onDateChanged: (String, Long?) -> Unit,
    isDatePickerShown: Boolean
) {
    // This flag marks this field as the one that asked for the picker. It lives in this field's
    // own composition, so every other date field keeps false.
    var isPickerRequested by remember { mutableStateOf(false) }
    // When the view state closes the picker, the request is cleared. Without this, a later
    // showDatePicker of true started from another field would also open this field's dialog.
    LaunchedEffect(isDatePickerShown) {
        if (!isDatePickerShown) isPickerRequested = false
    }
    // A tap on the row does not change the value; it only asks for the dialog. The flag is set
    // before onShowDatePickerClicked runs, so it is already true when the view state answers with
    // showDatePicker true.
    TempDateInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = SwiftlySpacing.spacingStandard, end = SwiftlySpacing.spacingStandard, bottom = SwiftlySpacing.spacingStandard),
        hint = shopperInput.hint,
        value = shopperInput.formattedValue,
        onValueChange = {
            isPickerRequested = true
            onShowDatePickerClicked()
        },
        isMutable = shopperInput.isMutable,
    )

    // Last date picked in the dialog, used as its initial selection when reopened
    var selectedDate by remember { mutableStateOf<Long?>(null) }

    // The dialog is shown while the view state flag is true, and only for the date input that
    // was tapped.
    if (isDatePickerShown && isPickerRequested) {
        // The bounds come from the input. The initial selection is the last date confirmed in this
        // field, not the input's stored value, so the dialog starts with no selection the first
        // time it opens.
        TempDatePicker(
            minValue = shopperInput.minDateTimestamp,
            maxValue = shopperInput.maxDateTimestamp,
            initialValue = selectedDate,
            onDismissRequest = {
                isPickerRequested = false
                onDatePickerDismissed()
            },
            onDateSelected = { date ->
                selectedDate = date
                onDateChanged(shopperInput.attributeId, date)
            }
        )
    }
}

/**
 * Row that shows the hint at the start and the formatted value at the end. Only a mutable input
 * gets the border and the click that calls onValueChange, so an immutable date cannot open the
 * picker.
 */
@Composable
private fun TempDateInput(
    modifier: Modifier,
    hint: String,
    value: String,
    isMutable: Boolean,
    onValueChange: () -> Unit,
) {
    // then() places the border and the clickable after the caller's padding, so both sit inside
    // that padding.
    Row(
        modifier = modifier.then(if (isMutable) Modifier
            .border(1.dp, LocalSwiftlyColors.current.layoutStrokes, RoundedCornerShape(SwiftlyRadius.radiusStandard)
            ).clickable(onClick = { onValueChange() }) else Modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        SwiftlyText(
            modifier = Modifier.padding(SwiftlySpacing.spacingStandard),
            text = hint,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )

        SwiftlyText(
            modifier = Modifier.padding(SwiftlySpacing.spacingStandard),
            text = value,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.accentsOnNeutralSurface
            )
        )
    }
}

/**
 * Material 3 date picker dialog limited to an optional inclusive range of milliseconds. Its two
 * buttons only call back; neither one removes the dialog itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TempDatePicker(
    minValue: Long?,
    maxValue: Long?,
    initialValue: Long?,
    onDismissRequest: () -> Unit,
    onDateSelected: (Long?) -> Unit
) {
    // A new picker state is built each time the dialog enters composition, because DateInput drops
    // the dialog from composition when its condition turns false.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialValue,
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(timeMillis: Long): Boolean {
                // A null bound leaves that side open, and both bounds are inclusive. For example,
                // with minValue 1000 and maxValue 5000, the values 999 and 5001 are rejected,
                // while 1000, 3000 and 5000 are accepted.
                return (minValue == null || timeMillis >= minValue) && (maxValue == null || timeMillis <= maxValue)
            }
        }
    )
    // OK passes selectedDateMillis, which is null if nothing has been picked, and the dialog stays
    // up until showDatePicker turns false. Cancel and a tap outside both go to onDismissRequest.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            SwiftlyButton(dialogButton("OK"), onClick = {
                onDateSelected(datePickerState.selectedDateMillis)
            })
        },
        dismissButton = {
            SwiftlyButton(dialogButton("Cancel"), onClick = onDismissRequest)
        }
    ) {
        DatePicker(
            state = datePickerState
        )
    }
}

/** A text button of the date picker dialog, with the labels the library's own date input shows. */
private fun dialogButton(text: String) = SwiftlyButtonViewState(
    content = SwiftlyButtonContent.Text(text),
    style = SwiftlyButtonStyle.Tertiary,
    state = SwiftlyButtonState.Active,
    height = SwiftlyButtonHeight.Tall,
)

/**
 * Text field whose shown text lives in valueState. Each keystroke updates valueState before the
 * callback runs, so typing shows at once, whatever the caller does with it.
 */
@Composable
private fun SwiftlyDefaultInput(
    message: String,
    hint: String,
    invalidMessage: String,
    onValueChange: (String) -> Unit,
    isValueValid: Boolean,
    isMutable: Boolean,
    isWriteOnce: Boolean,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    autofillType: SwiftlyAutofillType? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The text is taken from message on first composition only. A later message from the view
    // state does not replace what is shown while this field stays composed.
    var valueState by remember { mutableStateOf(message) }
    SwiftlyTextInput(
        state = when {
            // The error state comes first, so an INVALID input shows the error even when it is
            // immutable or write-once.
            isValueValid -> SwiftlyTextInputViewState.Error(
                text = valueState,
                label = hint,
                supportingText = invalidMessage,
                autofillType = autofillType
            )

            // The field is editable only when it is mutable and not write-once. For example,
            // isMutable true with isWriteOnce true, or isMutable false, falls through to Disabled,
            // which carries no autofill type.
            isMutable && !isWriteOnce -> SwiftlyTextInputViewState.Default(
                text = valueState,
                label = hint,
                autofillType = autofillType
            )

            else -> SwiftlyTextInputViewState.Disabled(
                text = valueState,
                label = hint
            )
        },
        onValueChanged = {
            valueState = it
            onValueChange(it)
        },
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Text field with a scan action. It has only two looks, error or default, and both call
 * onScanClicked when the scan control is tapped.
 */
@Composable
private fun SwiftlyScanInput(
    message: String,
    hint: String,
    invalidMessage: String,
    onScanClicked: () -> Unit,
    onValueChange: (String) -> Unit,
    isValueValid: Boolean,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // The text is keyed on message, so a new value from the view state replaces the local text.
    // Between such changes, typing updates the text locally.
    var valueState by remember(message) { mutableStateOf(message) }
    SwiftlyTextInput(
        state = when {
            // An INVALID input shows invalidMessage as supporting text while still offering the
            // scan action.
            isValueValid -> SwiftlyTextInputViewState.ScanError(
                text = valueState,
                label = hint,
                supportingText = invalidMessage,
                onScanClick = onScanClicked
            )

            else -> SwiftlyTextInputViewState.ScanDefault(
                text = valueState,
                label = hint,
                onScanClick = onScanClicked
            )
        },
        onValueChanged = {
            valueState = it
            onValueChange(it)
        },
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/** Java-callable forms of the inputs and the date picker for their restart lambdas: the changed flags and composer first. */
fun textInputWithFlags(changed: Int, composer: androidx.compose.runtime.Composer, shopperInput: ShopperAttributeInput.Text, onInputValueChange: (String, String) -> Unit): Any =
    JavaComposeBridge.invoke({ TextInput(shopperInput, onInputValueChange) }, composer, changed)

/**
 * Forwards to ScanInput unchanged and hands the composer and changed flags to
 * JavaComposeBridge.invoke along with the lambda.
 */
fun scanInputWithFlags(changed: Int, composer: androidx.compose.runtime.Composer, shopperInput: ShopperAttributeInput.Text, onScanClicked: () -> Unit, onInputTextChange: (String, String) -> Unit): Any =
    JavaComposeBridge.invoke({ ScanInput(shopperInput, onScanClicked, onInputTextChange) }, composer, changed)

/**
 * isDatePickerShown is passed through unchanged, while the request flag of each field stays inside
 * DateInput's own remembered state.
 */
fun dateInputWithFlags(changed: Int, composer: androidx.compose.runtime.Composer, shopperInput: ShopperAttributeInput.Date, onShowDatePickerClicked: () -> Unit, onDatePickerDismissed: () -> Unit, onDateChanged: (String, Long?) -> Unit, isDatePickerShown: Boolean): Any =
    JavaComposeBridge.invoke({ DateInput(shopperInput, onShowDatePickerClicked, onDatePickerDismissed, onDateChanged, isDatePickerShown) }, composer, changed)

/**
 * Wraps TempDatePicker, so the bounds and the initial value follow the same null rules as there.
 */
fun datePickerDialogWithFlags(changed: Int, composer: androidx.compose.runtime.Composer, minValue: Long?, maxValue: Long?, initialValue: Long?, onDismissRequest: () -> Unit, onDateSelected: (Long?) -> Unit): Any =
    JavaComposeBridge.invoke({ TempDatePicker(minValue, maxValue, initialValue, onDismissRequest, onDateSelected) }, composer, changed)

/**
 * Takes value before hint, unlike TempDateInput, and passes each one to the matching parameter in
 * TempDateInput's order.
 */
fun tempDateInputWithFlags(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, value: String, hint: String, onValueChange: () -> Unit, isMutable: Boolean): Any =
    JavaComposeBridge.invoke({ TempDateInput(modifier, hint, value, isMutable, onValueChange) }, composer, changed)

/**
 * Takes keyboardActions and keyboardOptions ahead of composer, and reorders every argument into
 * SwiftlyScanInput's parameter order when forwarding.
 */
fun swiftlyScanInputWithFlags(changed: Int, keyboardActions: KeyboardActions, keyboardOptions: KeyboardOptions, composer: androidx.compose.runtime.Composer, modifier: Modifier, message: String, hint: String, invalidMessage: String, onScanClicked: () -> Unit, onValueChange: (String) -> Unit, isValueValid: Boolean): Any =
    JavaComposeBridge.invoke({ SwiftlyScanInput(message, hint, invalidMessage, onScanClicked, onValueChange, isValueValid, modifier, keyboardOptions, keyboardActions) }, composer, changed)
