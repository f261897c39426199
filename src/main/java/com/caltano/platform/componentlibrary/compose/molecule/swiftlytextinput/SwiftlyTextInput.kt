/*
 * Renders a single-line Material 3 outlined text field whose look and behavior come from a
 * SwiftlyTextInputViewState. The field keeps its own copy of the text, seeded from state.text.
 * Typing (through the change handler) and autofill both update that copy and then report upward
 * through onValueChanged. A focus listener drives one shared flag that the label and the
 * focus-dependent trailing icons read, and a remembered visual transformation masks Secure input
 * and is shared with the visibility icon. Each state subtype picks its trailing icon, error flag
 * and color set, while the keyboard type and autofill hints come from the state's input and
 * autofill types unless the caller passes keyboardOptions.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import app.compose.inputs.DefaultTrailingIcon
import app.compose.inputs.NumericTrailingIcon
import app.compose.inputs.ScanDefaultTrailingIcon
import app.compose.inputs.ScanErrorTrailingIcon
import app.compose.inputs.SecureVisibilityIcon
import app.compose.inputs.SemanticIconContent
import app.compose.inputs.TextChangeHandler
import app.compose.inputs.TextInputLabel
import app.compose.inputs.TextInputLeadingIcon
import app.compose.inputs.TextInputSupportingText
import app.compose.inputs.autofill
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTheme
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.createTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyInputType
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 *```
 * SwiftlyTextInput(
 *      state =
 *          SwiftlyTextInputViewState.Default(
 *               label = "Label",
 *               supportingText = "GhostText",
 *          ),
 *      onValueChanged = {it},
 *      keyboardActions = KeyboardActions(),
 *      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
 * )
 *```
 *
 * Swiftly Customizable TextInput composable, supports Swiftly States with default implementation
 * but allows customization in composable arguments
 *
 * @param state Allows support for most text input states.
 *
 * @param modifier Modifier to be applied to the composable
 * @param onValueChanged invoked when input changes
 * @param keyboardOptions generated composable setting can override the system default
 * @param keyboardActions defaults to KeyboardActions.Default
 *
 */

@Composable
fun SwiftlyTextInput(
    state: SwiftlyTextInputViewState,
    modifier: Modifier = Modifier,
    onValueChanged: (String) -> Unit,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Keyed on state.text. While the caller keeps passing the same text, edits live in this holder
    // across recompositions; when the caller passes new text, a fresh holder seeded with it
    // replaces the local value. For example, with state.text "ab", typing "c" shows "abc" locally;
    // if the caller then sends "abc", the key changes and the new holder starts at "abc".
    val textState = remember(state.text) { mutableStateOf(state.text) }
    // Delegated property over textState, so reads subscribe this composable to changes and writes,
    // as in onFill, trigger recomposition; the holder itself is passed to the helpers that need to
    // write it.
    var text by textState
    // Holds the field's focus state rather than whether a password is shown. It is set by the
    // focus listener below and read by the label, the SecureError branch and the Bare branch.
    val isPasswordVisible = remember { mutableStateOf(false) }
    // Chosen once when first composed, from state.inputType: Secure input starts masked and every
    // other type is shown as typed. The same holder is handed to SecureVisibilityIcon, and its
    // current value is what the field renders.
    val visualTransformation =
        remember {
            mutableStateOf(
                when (state.inputType) {
                    SwiftlyInputType.Secure -> PasswordVisualTransformation()
                    else -> VisualTransformation.None
                },
            )
        }

    // Focus tracking is chained after the caller's modifier, so everything the caller supplied
    // applies first and this field still learns of focus changes.
    val semanticAnnotationModifier =
        modifier.onFocusChanged { focusState ->
            // Focus-dependent trailing icons are only shown while the field is focused
            isPasswordVisible.value = focusState.isFocused
        }

    // Autofill hints are layered on top of the focus-aware modifier. A filled value is written to
    // the local text first, so the field shows it at once, and is then passed to onValueChanged so
    // the caller hears of it.
    val autofillModifier =
        semanticAnnotationModifier.let {
            // The when maps each listed autofill type to platform hints, and any other type gets
            // an empty hint list.
            it.autofill(
                autofillTypes =
                    when (state.autofillType) {
                        SwiftlyAutofillType.FirstName -> {
                            listOf(
                                AutofillType.PersonFirstName,
                            )
                        }

                        SwiftlyAutofillType.LastName -> {
                            listOf(
                                AutofillType.PersonLastName,
                            )
                        }

                        SwiftlyAutofillType.DateOfBirth -> {
                            listOf(
                                AutofillType.BirthDateFull,
                            )
                        }

                        SwiftlyAutofillType.Email -> {
                            listOf(
                                AutofillType.EmailAddress,
                            )
                        }

                        SwiftlyAutofillType.ZipCode -> {
                            listOf(
                                AutofillType.PostalCode,
                            )
                        }

                        // Phone numbers are the only case here that maps to more than one hint,
                        // covering the device, full and national forms.
                        SwiftlyAutofillType.PhoneNumber -> {
                            listOf(
                                AutofillType.PhoneNumberDevice,
                                AutofillType.PhoneNumber,
                                AutofillType.PhoneNumberNational,
                            )
                        }

                        SwiftlyAutofillType.OTP -> {
                            listOf(
                                AutofillType.SmsOtpCode,
                            )
                        }

                        // Password suggestion maps to the new-password hint rather than to a plain
                        // password hint.
                        SwiftlyAutofillType.AndroidPasswordSuggestion -> {
                            listOf(
                                AutofillType.NewPassword,
                            )
                        }

                        SwiftlyAutofillType.Street -> {
                            listOf(
                                AutofillType.AddressStreet,
                            )
                        }

                        SwiftlyAutofillType.City -> {
                            listOf(
                                AutofillType.AddressLocality,
                            )
                        }

                        SwiftlyAutofillType.State -> {
                            listOf(
                                AutofillType.AddressRegion,
                            )
                        }

                        else -> emptyList()
                    },
                onFill = { emailText ->
                    text = emailText
                    onValueChanged(emailText)
                },
            )
        }

    // Typing goes through the change handler: text past the state's maxLength is dropped, and a
    // bare field reports to its own text action; other fields reach onValueChanged as autofill
    // (onFill above) does.
    OutlinedTextField(
        value = text,
        onValueChange = TextChangeHandler(state, textState, onValueChanged),
        modifier = autofillModifier,
        enabled = state !is SwiftlyTextInputViewState.Disabled,
        textStyle =
            createTextStyle(
                if (state is SwiftlyTextInputViewState.Disabled) {
                    // Disabled text takes the disabled supporting-text color from the Swiftly
                    // palette; every other state uses the normal on-surface color.
                    LocalSwiftlyColors.current.disabledSupportingTextColor
                } else {
                    LocalSwiftlyColors.current.layoutOnSurface
                },
                SwiftlyTypography.BodyRegular,
            ),
        label = state.label?.let { TextInputLabel(state, isPasswordVisible, textState).asComposable() },
        leadingIcon = state.leadingIcon?.let { TextInputLeadingIcon(it, state).asComposable() },
        trailingIcon =
            when (state) {
                is SwiftlyTextInputViewState.Default -> {
                    // A Default field shows its trailing icon only once there is text. An empty
                    // field gets no trailing slot at all, so typing the first character adds the
                    // icon and clearing the text removes it.
                    if (text.isEmpty()) {
                        null
                    } else {
                        { DefaultTrailingIcon(state, textState, onValueChanged)() }
                    }
                }

                is SwiftlyTextInputViewState.Numeric -> {
                    // Same rule as Default: no trailing slot while the text is empty, otherwise
                    // the numeric icon, which receives the text holder and onValueChanged.
                    if (text.isEmpty()) {
                        null
                    } else {
                        { NumericTrailingIcon(state, textState, onValueChanged)() }
                    }
                }

                is SwiftlyTextInputViewState.Error -> {
                    // Error states always show the state's semantic icon tinted with the input
                    // error color. Color.value is the packed ULong, and toLong passes the same
                    // bits on as a Long.
                    SemanticIconContent(
                        state.trailingIcon,
                        LocalSwiftlyColors.current.textInputError.value.toLong(),
                    ).asComposable()
                }

                is SwiftlyTextInputViewState.NumericError -> {
                    // Same error icon and tint as the Error branch, for the numeric variant.
                    SemanticIconContent(
                        state.trailingIcon,
                        LocalSwiftlyColors.current.textInputError.value.toLong(),
                    ).asComposable()
                }

                is SwiftlyTextInputViewState.SecureError -> {
                    // While focused, a SecureError field swaps its error icon for the visibility
                    // icon; when unfocused, it shows the error icon. The error mark and the
                    // visibility control therefore never appear together.
                    if (isPasswordVisible.value) {
                        SecureVisibilityIcon(visualTransformation, state).asComposable()
                    } else {
                        SemanticIconContent(
                            state.trailingIcon,
                            LocalSwiftlyColors.current.textInputError.value.toLong(),
                        ).asComposable()
                    }
                }

                is SwiftlyTextInputViewState.SecureDefault -> {
                    // SecureDefault shows the visibility icon whether or not the field is focused,
                    // unlike SecureError.
                    SecureVisibilityIcon(visualTransformation, state).asComposable()
                }

                is SwiftlyTextInputViewState.Disabled -> null

                is SwiftlyTextInputViewState.PhoneError -> null

                is SwiftlyTextInputViewState.PhoneDefault -> null

                is SwiftlyTextInputViewState.ScanDefault -> {
                    { ScanDefaultTrailingIcon(state) { state.onScanClick() }() }
                }

                is SwiftlyTextInputViewState.ScanError -> {
                    { ScanErrorTrailingIcon(state) { state.onScanClick() }() }
                }

                is SwiftlyTextInputViewState.Bare -> {
                    // A Bare field shows its trailing icon only while focused, and only if the
                    // state supplies one. The icon's name serves as its content description, and
                    // taps go to state.onTrailingIconClick.
                    if (isPasswordVisible.value) {
                        state.trailingIcon?.let { icon ->
                            {
                                Icon(
                                    painter = icon.painter(),
                                    contentDescription = icon.name,
                                    modifier = Modifier.clickableWithRipple(onClick = state.onTrailingIconClick),
                                    tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
                                )
                            }
                        }
                    } else {
                        // An unfocused Bare field gets no trailing slot, so its click target
                        // disappears until the field regains focus.
                        null
                    }
                }
            },
        supportingText =
            state.supportingText?.takeIf { it.isNotBlank() }?.let {
                // A null or blank supportingText leaves the slot null, so no supporting row is
                // laid out. For example, "  " is dropped rather than shown as empty space.
                TextInputSupportingText(it, state).asComposable()
            },
        isError =
            (state is SwiftlyTextInputViewState.Error) || (
                state is SwiftlyTextInputViewState.NumericError
            ) ||
                (
                    state is SwiftlyTextInputViewState.SecureError
                ) || (
                state is SwiftlyTextInputViewState.PhoneError
            ) ||
                (
                    state is SwiftlyTextInputViewState.ScanError
                ),
        visualTransformation = visualTransformation.value,
        keyboardOptions =
            keyboardOptions ?: KeyboardOptions(
                keyboardType =
                    when (state.inputType) {
                        // Used only when the caller passes no keyboardOptions, because caller
                        // options replace this default wholesale, keyboard type included. Secure
                        // maps to a password keyboard, Phone and Numeric to their own types, and
                        // any other input type to plain text.
                        SwiftlyInputType.Secure -> KeyboardType.Password
                        SwiftlyInputType.Phone -> KeyboardType.Phone
                        SwiftlyInputType.Numeric -> KeyboardType.Number
                        else -> KeyboardType.Text
                    },
            ),
        keyboardActions = keyboardActions,
        singleLine = true,
        colors =
            when (state) {
                is SwiftlyTextInputViewState.Default,
                is SwiftlyTextInputViewState.Numeric,
                is SwiftlyTextInputViewState.PhoneDefault,
                is SwiftlyTextInputViewState.SecureDefault,
                is SwiftlyTextInputViewState.ScanDefault,
                ->
                    OutlinedTextFieldDefaults.colors(
                        focusedTextColor = SwiftlyTheme.colors.textInputTextColor,
                        focusedLabelColor = SwiftlyTheme.colors.textInputFocused,
                        focusedContainerColor = SwiftlyTheme.colors.layoutSurfaceLow,
                        focusedBorderColor = SwiftlyTheme.colors.accentsPrimary,
                        cursorColor = SwiftlyTheme.colors.textInputFocused,
                        unfocusedTextColor = SwiftlyTheme.colors.textInputTextColor,
                        unfocusedLabelColor = SwiftlyTheme.colors.layoutOnSurfaceSecondary,
                        unfocusedContainerColor = SwiftlyTheme.colors.layoutSurfaceLow,
                        unfocusedLeadingIconColor = SwiftlyTheme.colors.layoutOnSurfaceSecondary,
                        unfocusedBorderColor = SwiftlyTheme.colors.layoutStrokes,
                    )

                is SwiftlyTextInputViewState.Error,
                is SwiftlyTextInputViewState.NumericError,
                is SwiftlyTextInputViewState.PhoneError,
                is SwiftlyTextInputViewState.SecureError,
                is SwiftlyTextInputViewState.ScanError,
                ->
                    OutlinedTextFieldDefaults.colors(
                        errorTextColor = SwiftlyTheme.colors.textInputTextColor,
                        errorLabelColor = SwiftlyTheme.colors.textInputError,
                        errorContainerColor = SwiftlyTheme.colors.layoutSurfaceLow,
                        errorCursorColor = SwiftlyTheme.colors.textInputError,
                        errorLeadingIconColor = SwiftlyTheme.colors.layoutOnSurfaceSecondary,
                        errorTrailingIconColor = SwiftlyTheme.colors.textInputError,
                        focusedContainerColor = SwiftlyTheme.colors.layoutSurfaceLow,
                        errorBorderColor = SwiftlyTheme.colors.additionalFail,
                    )

                is SwiftlyTextInputViewState.Disabled ->
                    TextFieldDefaults.colors(
                        disabledTextColor = LocalSwiftlyColors.current.disabledPlaceholderColor,
                        disabledContainerColor = LocalSwiftlyColors.current.layoutSurfaceLow,
                        disabledLeadingIconColor = LocalSwiftlyColors.current.disabledLeadingIconColor,
                        disabledPlaceholderColor = LocalSwiftlyColors.current.disabledPlaceholderColor,
                    )

                is SwiftlyTextInputViewState.Bare ->
                    OutlinedTextFieldDefaults.colors(
                        focusedTextColor = LocalSwiftlyColors.current.textInputTextColor,
                        unfocusedTextColor = LocalSwiftlyColors.current.textInputTextColor,
                        focusedBorderColor = LocalSwiftlyColors.current.clear,
                        unfocusedBorderColor = LocalSwiftlyColors.current.clear,
                        cursorColor = LocalSwiftlyColors.current.textInputFocused,
                        focusedLabelColor = LocalSwiftlyColors.current.textInputFocused,
                        unfocusedLabelColor = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
                    )
            },
    )
}

/** A slot body in the form the Compose compiler emits, (Composer, changed flags), as a composable slot. */
private fun ((Any?, Any?) -> Any?).asComposable(): @Composable () -> Unit = { invoke(currentComposer, 0) }
