/*
 * Renders a read-only date field that opens a Material 3 date picker dialog when pressed and shows
 * the confirmed date. A press release reaches the custom interaction source, which sets
 * showDialog. The dialog then shows a picker limited to the state's validDateRange, and its OK
 * button writes selectedDate. The remembered calendar, selectedDate, showDialog and
 * datePickerState live for as long as this composable stays in the composition, and the OK button
 * receives them as well. The state's status decides whether the field is enabled, whether it is
 * flagged as an error, and which colors it uses.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydateinput

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.datepicker.DatePickerOkButton

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTheme
import com.caltano.platform.ui.componentCore.DateInputStatus
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.DefaultMultiplatformDateTimeFormatter

import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwiftlyDateInput(
    modifier: Modifier,
    state: SwiftlyDateInputViewState,
) = with(state) {
    // The UTC calendar is one remembered instance, shared with the OK button and with the prefix.
    // Its time at first composition, the current moment, becomes the picker's initial selection.
    val calendar: Calendar = remember {
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    }

    val dateTimeFormatter = remember {
        DefaultMultiplatformDateTimeFormatter()
    }

    val dateFormat = remember { DateFormat.ThreeLetterMonthDoubleDigitDayFullYear }
    // isSelectableDate example: with minTimestamp 1000 and maxTimestamp 2000, both 1000 and 2000
    // are allowed, while 999 and 2001 are greyed out.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = calendar.timeInMillis,
        selectableDates = object : SelectableDates {
            // Both bounds are inclusive. A null validDateRange leaves every date selectable.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                val isGreaterOrEquals =
                    validDateRange?.let { validDateRange -> utcTimeMillis >= validDateRange.minTimestamp }
                        ?: true
                val isEqualsOrLess =
                    validDateRange?.let { validDateRange -> utcTimeMillis <= validDateRange.maxTimestamp }
                        ?: true
                return isGreaterOrEquals && isEqualsOrLess
            }
        }
    )
    // This stays null until the OK button stores a pick. While it is null, the prefix slot renders
    // nothing, so the field looks empty.
    val selectedDate = remember { mutableStateOf<Long?>(null) }
    // Updated from the field's focus events through onFocusChanged.
    val isFocused = remember { mutableStateOf(false) }
    // Set to true by a press release on the field. Set back to false by dismissing the dialog or
    // pressing Cancel.
    val showDialog = remember { mutableStateOf(false) }
    // The dialog is only in the composition while this flag is true, so closing it removes the
    // dialog entirely.
    if (showDialog.value) {
        DatePickerDialog(
            onDismissRequest = { showDialog.value = false },
            // The OK button closes the dialog, keeps the picked date and reports it to
            // onDateChanged (app/datepicker).
            confirmButton = {
                DatePickerOkButton(datePickerState, showDialog, selectedDate, state, calendar).invoke(currentComposer, 0)
            },
            dismissButton = {
                Button(onClick = {
                    showDialog.value = false
                }) {
                    Text("Cancel")
                }
            },
            content = {
                DatePicker(
                    state = datePickerState,
                    showModeToggle = false // Enable to switch between input and picker modes
                )
            }
        )
    }

    // Opens the date picker when the read-only field is tapped
    val interactionSource = remember {
        object : MutableInteractionSource {
            /**
             * One extra buffer slot with DROP_OLDEST means emit never suspends and tryEmit always
             * succeeds. When collectors fall behind, the oldest interaction is discarded.
             */
            val interactionFlow = MutableSharedFlow<Interaction>(
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

            /**
             * The check runs before forwarding, so the dialog opens on a release even if nothing
             * collects the flow. Press and Cancel interactions pass through without opening it.
             */
            override suspend fun emit(interaction: Interaction) {
                if (interaction is PressInteraction.Release) {
                    showDialog.value = true
                }
                interactionFlow.emit(interaction)
            }

            override val interactions: SharedFlow<Interaction>
                get() = interactionFlow

            /**
             * This path forwards without the Release check, so only interactions delivered through
             * emit open the dialog.
             */
            override fun tryEmit(interaction: Interaction): Boolean = interactionFlow.tryEmit(interaction)
        }
    }

    // value is always the empty string and onValueChange ignores input. The chosen date appears
    // only through the prefix slot, and prefixText is shown in the suffix slot.
    OutlinedTextField(
        modifier = modifier.onFocusChanged { isFocused.value = it.isFocused },
        value = "",
        readOnly = true,
        enabled = status != DateInputStatus.Disabled,
        onValueChange = {},
        isError = status == DateInputStatus.Error,
        singleLine = true,
        interactionSource = interactionSource,
        suffix = {
            Text(text = prefixText)
        },
        prefix = {
            selectedDate.value?.let { millis ->
                calendar.timeInMillis = millis
                // The millis pass through the shared calendar before formatting, which leaves the
                // calendar's time at the selected date. The instant is then formatted in UTC with
                // the remembered date format, so the text does not depend on the device time zone.
                Text(text = dateTimeFormatter.format(kotlinx.datetime.Instant.fromEpochMilliseconds(calendar.timeInMillis), dateFormat, kotlinx.datetime.TimeZone.UTC))
            }
        },
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.DateRange,
                contentDescription = "EventAvailable"
            )
        },
        colors = when (status) {
            // Each status branch sets only the color slots that apply to its state. Every other
            // slot keeps its TextFieldDefaults value.
            DateInputStatus.Disabled -> TextFieldDefaults.colors(
                disabledTextColor = LocalSwiftlyColors.current.disabledPlaceholderColor,
                disabledContainerColor = LocalSwiftlyColors.current.layoutSurfaceLow,
                disabledLeadingIconColor = LocalSwiftlyColors.current.disabledLeadingIconColor,
                disabledPlaceholderColor = LocalSwiftlyColors.current.disabledPlaceholderColor
            )
            // Error colors apply because isError is true in this status. The error cursor,
            // trailing icon and label take the text-input error color.
            DateInputStatus.Error ->
                TextFieldDefaults.colors(
                    errorTextColor = LocalSwiftlyColors.current.textInputTextColor,
                    errorContainerColor = LocalSwiftlyColors.current.layoutSurfaceLow,
                    errorCursorColor = LocalSwiftlyColors.current.textInputError,
                    errorLeadingIconColor = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
                    errorTrailingIconColor = LocalSwiftlyColors.current.textInputError,
                    errorLabelColor = LocalSwiftlyColors.current.textInputError
                )
            // The resting branch reads SwiftlyTheme.colors, whereas the other two branches read
            // LocalSwiftlyColors.current directly.
            DateInputStatus.Rest -> TextFieldDefaults.colors(
                focusedTextColor = SwiftlyTheme.colors.textInputTextColor,
                unfocusedTextColor = SwiftlyTheme.colors.textInputTextColor,
                focusedContainerColor = SwiftlyTheme.colors.layoutSurfaceLow,
                unfocusedContainerColor = SwiftlyTheme.colors.layoutSurfaceLow,
                cursorColor = SwiftlyTheme.colors.textInputFocused,
                focusedIndicatorColor = SwiftlyTheme.colors.textInputFocused,
                unfocusedLeadingIconColor = SwiftlyTheme.colors.layoutOnSurfaceSecondary,
                focusedLabelColor = SwiftlyTheme.colors.textInputFocused,
                unfocusedLabelColor = SwiftlyTheme.colors.layoutOnSurfaceSecondary,
            )
        }
    )
}
