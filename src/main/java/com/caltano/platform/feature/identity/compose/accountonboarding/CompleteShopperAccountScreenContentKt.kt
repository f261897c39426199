/*
 * Renders the scrollable form a shopper fills in to complete an account, built from the ordered
 * list of attribute inputs in CompleteShopperAccountViewState. Each input kind goes to its own
 * private composable, and every edit is sent back up through a callback that carries the input's
 * id. The caller then rebuilds the view state, so validation colours, error text and the sign-up
 * button follow whatever state is passed in next. The text, secure and scan wrappers keep a
 * remembered copy of the typed text and show that copy rather than reading the incoming value
 * directly.
 */
package com.caltano.platform.feature.identity.compose.accountonboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydateinput.SwiftlyDateInput
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelect
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountViewState
import com.caltano.platform.ui.componentCore.DateInputStatus
import com.caltano.platform.ui.componentCore.DateRange
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Public entry point; each field callback gets the input id first, so a caller can tell which
 * input in viewState.inputs changed, while the sign-up and scan callbacks take no arguments.
 */
@Composable
public fun CompleteShopperAccountScreenContent(
    viewState: CompleteShopperAccountViewState,
    onTextInputValueChange: (String, String) -> Unit,
    onPasswordInputValueChange: (String, String) -> Unit,
    onCheckBoxInputChange: (String, Boolean) -> Unit,
    onLinkClicked: (String) -> Unit,
    onSignUpClicked: () -> Unit,
    onScanClicked: () -> Unit,
    onDateInputDateValueChange: (String, ShopperAttributeInput.DateValue) -> Unit
) {
    Box(modifier = Modifier) {
        // The logo, alerts, fields and sign-up button all sit in one vertically scrolling column,
        // so a long input list pushes the button below the fold rather than pinning it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(shape = RectangleShape, color = LocalSwiftlyColors.current.layoutSurfaceLow)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // At most one alert is shown: a toast alert takes precedence, and the skip error
            // appears only when toastAlertViewState is null.
            val toastViewState = viewState.toastAlertViewState
            if (toastViewState != null) {
                InContentAlert(state = toastViewState)
            } else {
                val error = viewState.showSkipError
                error?.let { skipError ->
                    InContentAlert(skipError)
                }
            }

            SwiftlyLogo(state = SwiftlyLogoViewState(logoType = SwiftlyLogoType.Standard))

            // The order of viewState.inputs is the on-screen order; a Text input is further split
            // by id so that one id gets a scan field instead of a plain one.
            viewState.inputs.forEach { input ->
                when (input) {
                    is ShopperAttributeInput.CheckBox -> CheckBoxInput(input, onLinkClicked, onCheckBoxInputChange)
                    is ShopperAttributeInput.Date -> DateInput(input, onDateInputDateValueChange)
                    is ShopperAttributeInput.Password -> PasswordInput(input, onPasswordInputValueChange)
                    is ShopperAttributeInput.Text -> {
                        // Exact, case-sensitive string match; a Text input with any other id, even
                        // a similar one, renders as a plain text field without the scan action.
                        if (input.id == "MANUAL_LOYALTY_ID") {
                            ScanInput(input, onScanClicked, onTextInputValueChange)
                        } else {
                            TextInput(input, onTextInputValueChange)
                        }
                    }
                }
            }

            // Enabled or loading appearance comes entirely from signUpButtonViewState, so this
            // composable never decides whether sign-up is allowed.
            SwiftlyButton(
                modifier = Modifier
                    .padding(SwiftlySpacing.medium)
                    .testTag(TestTag.CompleteShopperAccountSignUpButton),
                state = viewState.signUpButtonViewState,
                onClick = onSignUpClicked
            )
        }
    }
}

/**
 * Draws one plain text attribute, choosing the keyboard and autofill hint from the input and
 * reporting each change as (id, newValue).
 */
@Composable
private fun TextInput(
    viewState: ShopperAttributeInput.Text,
    onTextInputChange: (String, String) -> Unit
) {
    // Only INVALID shows the error styling, so an untouched field (NO_INPUT) and a VALID one both
    // render in the default state.
    val showError = viewState.getValidationState() == ShopperAttributeInput.ValidationState.INVALID

    SwiftlyDefaultInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.medium,
                top = SwiftlySpacing.medium,
                end = SwiftlySpacing.medium
            ),
        keyboardOptions = when (viewState.keyboardOption) {
            // NUMBER gives a numeric keyboard, and every other keyboard option falls back to a
            // text keyboard.
            ShopperAttributeInput.KeyboardOption.NUMBER -> KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
            else -> KeyboardOptions(
                keyboardType = KeyboardType.Text
            )
        },
        autofillType = when (viewState.shopperAttribute) {
            // Maps known shopper attributes to autofill types; an attribute not listed here passes
            // null as the autofill type.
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
        },
        value = viewState.textValue,
        hint = viewState.hint,
        errorText = viewState.invalidMessage,
        showError = showError,
        onValueChange = { newValue ->
            onTextInputChange(viewState.id, newValue)
        }
    )
}

/**
 * Needs a ColumnScope receiver because each rule caption calls align(Alignment.Start) inside the
 * caller's column.
 */
@Composable
private fun ColumnScope.PasswordInput(
    viewState: ShopperAttributeInput.Password,
    onPasswordInputChange: (String, String) -> Unit
) {
    val value = viewState.textValue
    // The field is marked in error as soon as any single rule is INVALID for the current text; for
    // example, with three rules where only one is INVALID, showError is true, while rules that are
    // still NO_INPUT never trigger it.
    val showError = viewState.passwordRules.any {
        it.getValidationState(value) == ShopperAttributeInput.ValidationState.INVALID
    }

    SwiftlySecureInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.medium,
                top = SwiftlySpacing.medium,
                end = SwiftlySpacing.medium
            ),
        value = value,
        hint = viewState.hint,
        onValueChange = { newValue -> onPasswordInputChange(viewState.id, newValue) },
        showError = showError
    )

    // Small gap that separates the password field from the list of rule captions under it.
    Spacer(Modifier.height(SwiftlySpacing.xxSmall))

    // One caption per rule, re-evaluated against the current value on every recomposition, so the
    // colours change live as the password is typed.
    viewState.passwordRules.forEach { rule ->
        SwiftlyText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SwiftlySpacing.xxLarge
                )
                .align(Alignment.Start),
            text = rule.ruleText,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionRegular,
                color = when (rule.getValidationState(value)) {
                    // Neutral secondary colour before any input, success colour when the rule
                    // passes and fail colour when it does not.
                    ShopperAttributeInput.ValidationState.NO_INPUT -> LocalSwiftlyColors.current.layoutOnSurfaceSecondary
                    ShopperAttributeInput.ValidationState.VALID -> LocalSwiftlyColors.current.additionalSuccess
                    ShopperAttributeInput.ValidationState.INVALID -> LocalSwiftlyColors.current.additionalFail
                }
            )
        )
    }
}

/**
 * Renders a checkbox with its label, followed by one tertiary text button for each attached link,
 * stacked vertically.
 */
@Composable
private fun CheckBoxInput(
    viewState: ShopperAttributeInput.CheckBox,
    onLinkClicked: (String) -> Unit,
    onCheckBoxInputChange: (String, Boolean) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            top = SwiftlySpacing.xSmall
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CheckBox(
            modifier = Modifier.fillMaxWidth(),
            label = viewState.infoText,
            onCheckedChange = { checked -> onCheckBoxInputChange(viewState.id, checked) },
            checked = viewState.isChecked
        )
        // A link with a null title shows an empty label; tapping it reports only the link's href,
        // not the checkbox id.
        viewState.links.forEach { link ->
            SwiftlyButton(
                state = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(text = link.title ?: ""),
                    style = SwiftlyButtonStyle.Tertiary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall
                ),
                onClick = { onLinkClicked(link.href) }
            )
        }
    }
}

/**
 * Adapts the design system's select component in checkbox style to a simple label, checked and
 * callback signature.
 */
@Composable
private fun CheckBox(
    label: String,
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean
) {
    // The checked flag comes straight from the caller, so the box changes only when
    // onCheckedChange leads to new view state.
    SwiftlySelect(
        modifier = modifier,
        state = SwiftlySelectViewState(
            text = label,
            style = SwiftlySelectStyle.Checkbox,
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    )
}

/**
 * Draws a date field whose status, supporting text and allowed range all come from the input's
 * validation state and timestamp bounds.
 */
@Composable
private fun DateInput(
    viewState: ShopperAttributeInput.Date,
    onDateValueChange: (String, ShopperAttributeInput.DateValue) -> Unit
) {
    // Error status only for INVALID; both NO_INPUT and VALID use the resting status.
    val inputState = if (
        viewState.getValidationState() ==
        ShopperAttributeInput.ValidationState.INVALID
    ) {
        DateInputStatus.Error
    } else {
        DateInputStatus.Rest
    }
    // The invalid message is shown as supporting text only in the error case, and null hides it
    // otherwise.
    val errorMessage = if (
        viewState.getValidationState() ==
        ShopperAttributeInput.ValidationState.INVALID
    ) {
        viewState.invalidMessage
    } else {
        null
    }
    // Precondition: both timestamps must be set on every Date input, because !! throws a
    // NullPointerException during composition if either is null.
    val dateRange = DateRange(
        viewState.minDateTimestamp!!,
        viewState.maxDateTimestamp!!
    )

    // A null date from the picker is ignored; a picked date is passed on as a DateValue built from
    // its year, month and day, for example DateValue(2000, 5, 17).
    SwiftlyDateInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.medium,
                top = SwiftlySpacing.medium,
                end = SwiftlySpacing.medium
            ),
        state = SwiftlyDateInputViewState(
            prefixText = viewState.hint,
            dateText = viewState.formattedValue,
            supportingText = errorMessage,
            status = inputState,
            validDateRange = dateRange,
            onDateChanged = { date -> date?.let { onDateValueChange(viewState.id, ShopperAttributeInput.DateValue(it.year, it.month, it.day)) } }
        )
    )
}

/**
 * Shared text field wrapper that switches between the error and default variants of the design
 * system's input and forwards every keystroke.
 */
@Composable
private fun SwiftlyDefaultInput(
    autofillType: SwiftlyAutofillType?,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    value: String,
    hint: String,
    errorText: String,
    showError: Boolean,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Seeded from value only on first composition; after that it follows the user's typing, and a
    // later value from the view state does not replace it.
    var inputValue by remember { mutableStateOf(value) }
    // showError chooses the Error variant, which also carries supportingText; otherwise the
    // Default variant is used and errorText is not shown.
    SwiftlyTextInput(state = when {
        showError -> SwiftlyTextInputViewState.Error(
            label = hint,
            text = inputValue,
            supportingText = errorText,
            autofillType = autofillType,
        )
        else -> SwiftlyTextInputViewState.Default(
            label = hint,
            text = inputValue,
            autofillType = autofillType,
        )
    }, modifier = modifier, onValueChanged = {
        inputValue = it
        onValueChange.invoke(it)
    }, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions)
}

/**
 * Masked counterpart of the default wrapper; it takes no error text, so password feedback is given
 * only through the rule captions below it.
 */
@Composable
private fun SwiftlySecureInput(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    value: String,
    hint: String,
    showError: Boolean
) {
    // Like the default wrapper, the remembered text is set once from value and then updated only
    // by onValueChanged.
    var inputValue by remember { mutableStateOf(value) }
    // Chooses the secure error or secure default variant from showError; both variants get the
    // same label and remembered text.
    SwiftlyTextInput(state = when {
        showError -> SwiftlyTextInputViewState.SecureError(
            label = hint,
            text = inputValue,
        )
        else -> SwiftlyTextInputViewState.SecureDefault(
            label = hint,
            text = inputValue,
        )
    }, modifier = modifier, onValueChanged = {
        inputValue = it
        onValueChange.invoke(it)
    })
}

@Composable
private fun SwiftlyScanInput(
    keyboardOptions: KeyboardOptions,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    value: String,
    hint: String,
    errorText: String,
    scanCallback: () -> Unit,
    showError: Boolean,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Seeded again whenever value changes, as when a scanned id arrives; typing updates the field
    // and the callback.
    var inputValue by remember(value) { mutableStateOf(value) }
    // Both scan variants get the scan callback, so the scan action stays available while the field
    // shows an error.
    SwiftlyTextInput(state = when {
        showError -> SwiftlyTextInputViewState.ScanError(
            label = hint,
            text = inputValue,
            supportingText = errorText,
            onScanClick = scanCallback,
        )
        else -> SwiftlyTextInputViewState.ScanDefault(
            label = hint,
            text = inputValue,
            onScanClick = scanCallback,
        )
    }, modifier = modifier, onValueChanged = {
        inputValue = it
        onValueChange.invoke(it)
    }, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions)
}

/**
 * Text field with a scan action, used only for the input whose id matched in the form loop; unlike
 * TextInput it passes no autofill type.
 */
@Composable
private fun ScanInput(
    viewState: ShopperAttributeInput.Text,
    onScanClicked: () -> Unit,
    onTextInputChange: (String, String) -> Unit
) {
    // Same error rule as TextInput: only an INVALID validation state turns on the scan error
    // variant.
    val showError = viewState.getValidationState() == ShopperAttributeInput.ValidationState.INVALID

    SwiftlyScanInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.medium,
                top = SwiftlySpacing.medium,
                end = SwiftlySpacing.medium
            ),
        keyboardOptions = when (viewState.keyboardOption) {
            // The keyboard choice is the same as in TextInput: NUMBER gives a numeric keyboard and
            // anything else a text keyboard.
            ShopperAttributeInput.KeyboardOption.NUMBER -> KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
            else -> KeyboardOptions(
                keyboardType = KeyboardType.Text
            )
        },
        value = viewState.textValue,
        hint = viewState.hint,
        errorText = viewState.invalidMessage,
        showError = showError,
        scanCallback = onScanClicked,
        onValueChange = { newValue ->
            onTextInputChange(viewState.id, newValue)
        }
    )
}
