/*
 * Renders a single-line search field bound to a SwiftlySearchBarViewState, in one of two styles.
 * SwiftlySearchBar owns three pieces of state that it shares with whichever style it draws: the
 * field's TextFieldValue, the last cursor offset and a focus flag. Edits are written into the
 * local value first and then reported through onValueChanged. Text pushed in from the view state
 * is copied into the field by an effect that restores the remembered cursor. Both styles report
 * focus changes, presses and the keyboard's Search action to the view state.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.createTextStyle
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SearchBarStyle
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlySearchBar(
    state: SwiftlySearchBarViewState,
    modifier: Modifier = Modifier,
) {
    // Plain remember, so the focus flag starts false again after recreation, unlike the two
    // saveable values below.
    val textFieldFocusState = remember { mutableStateOf(false) }
    // The first value puts the caret at 0 rather than at state.cursorPosition. After a restore,
    // the saved TextFieldValue comes back with its selection.
    val textFieldValueState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                text = state.text,
                selection = TextRange(0, 0),
            ),
        )
    }
    // Seeded from state.cursorPosition and then set to selection.start on every edit. It is read
    // only when external text replaces the field's value.
    val textFieldCursorPosition = rememberSaveable { mutableIntStateOf(state.cursorPosition) }

    // Keyed on state.text, so it runs on first composition and again whenever the view state
    // supplies different text.
    LaunchedEffect(state.text) {
        // The guard skips echoes of the user's own edits. Typing "ab" leaves the caret at 2 and
        // reports "ab", so when state.text becomes "ab" nothing is replaced and the selection is
        // kept. If state.text instead turns into "hello", the field gets "hello" with a collapsed
        // selection at offset 2.
        if (textFieldValueState.value.text != state.text) {
            textFieldValueState.value = TextFieldValue(
                text = state.text,
                selection = TextRange(
                    start = textFieldCursorPosition.intValue,
                    end = textFieldCursorPosition.intValue,
                ),
            )
        }
    }

    // Both branches receive the same three state holders, so switching style keeps the text,
    // cursor and focus flag. Each branch appends its own test tag after the caller's modifier.
    when (state.style) {
        SearchBarStyle.Default -> {
            DefaultSearchBar(
                textFieldState = textFieldValueState,
                cursorPosition = textFieldCursorPosition,
                focusedState = textFieldFocusState,
                modifier = modifier.then(Modifier.testTag(tag = TestTag.SwiftlySearchBarDefault)),
                viewState = state,
            )
        }

        SearchBarStyle.TopBar -> {
            TopBarSearchBar(
                textFieldState = textFieldValueState,
                cursorPosition = textFieldCursorPosition,
                focusedState = textFieldFocusState,
                viewState = state,
                modifier = modifier.then(Modifier.testTag(tag = TestTag.SwiftlySearchBarTopBar)),
            )
        }
    }
}

/**
 * Outlined, padded variant with a clear button. It routes the field's interactions through a
 * DefaultSearchBarInteractionSource, so press releases reach onTextFieldPressed.
 */
@Composable
internal fun DefaultSearchBar(
    textFieldState: MutableState<TextFieldValue>,
    cursorPosition: MutableState<Int>,
    focusedState: MutableState<Boolean>,
    modifier: Modifier,
    viewState: SwiftlySearchBarViewState,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager: FocusManager = LocalFocusManager.current

    // Created once, so the field keeps its focus and press state across view states; a press
    // still reaches the current view state's onTextFieldPressed.
    val currentViewState by rememberUpdatedState(viewState)
    val interactionSource = remember {
        DefaultSearchBarInteractionSource(
            viewState = viewState.copy(onTextFieldPressed = { currentViewState.onTextFieldPressed() }),
        )
    }

    // Writes the shared focus flag before notifying the view state. The trailing icon reads that
    // flag to decide whether the clear button shows.
    val onFocusEvent: (FocusState) -> Unit = { focusState ->
        focusedState.value = focusState.isFocused
        viewState.onFocusChanged(focusState.isFocused)
    }

    // onValueChange stores the caret before the value, so the sync effect in SwiftlySearchBar
    // always has the newest offset. The Search action hides the keyboard and clears focus before
    // reporting the current text. Clearing focus runs onFocusEvent with false, which also hides
    // the clear button.
    OutlinedTextField(
        value = textFieldState.value,
        onValueChange = { newValue ->
            cursorPosition.value = newValue.selection.start
            textFieldState.value = newValue
            viewState.onValueChanged(newValue.text)
        },
        modifier = modifier
            .onFocusChanged(onFocusEvent)
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.horizontalPadding,
                end = SwiftlySpacing.horizontalPadding,
                top = 0.dp,
                bottom = SwiftlySpacing.bottomPadding,
            )
            .clickable(onClick = { viewState.onTextFieldPressed() }),
        enabled = !viewState.textFieldIsDisabled,
        textStyle = createTextStyle(
            themeTextColor = LocalSwiftlyColors.current.layoutOnSurface,
            typography = SwiftlyTypography.BodyRegular,
        ),
        label = { Text(text = viewState.hint) },
        placeholder = { Text(text = viewState.hint) },
        trailingIcon = {
            // Clear button while the field is focused and holds text
            if (focusedState.value && textFieldState.value.text.isNotEmpty()) {
                // Replaces the value with an empty TextFieldValue, putting the caret at 0, and
                // reports the empty string. Focus is kept, so the button disappears only because
                // the text is now empty.
                IconButton(
                    onClick = {
                        textFieldState.value = TextFieldValue()
                        viewState.onValueChanged("")
                    },
                ) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboard?.hide()
                focusManager.clearFocus()
                viewState.onSearch(textFieldState.value.text)
            },
        ),
        singleLine = true,
        interactionSource = interactionSource,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = LocalSwiftlyColors.current.layoutOnSurface,
            backgroundColor = LocalSwiftlyColors.current.layoutSurfaceHigh,
            cursorColor = LocalSwiftlyColors.current.layoutOnSurface,
            focusedBorderColor = LocalSwiftlyColors.current.accentsPrimary,
            unfocusedBorderColor = LocalSwiftlyColors.current.layoutStrokes,
            placeholderColor = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
        ),
    )
}

/**
 * Filled variant for a top bar, with no outer padding, a leading search icon and no clear button.
 * It uses the field's default interaction source, so onTextFieldPressed is called only from the
 * clickable modifier.
 */
@Composable
internal fun TopBarSearchBar(
    textFieldState: MutableState<TextFieldValue>,
    cursorPosition: MutableState<Int>,
    focusedState: MutableState<Boolean>,
    modifier: Modifier,
    viewState: SwiftlySearchBarViewState,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager: FocusManager = LocalFocusManager.current

    // Still writes the parent's focus flag, so the flag is current if the style later switches to
    // Default.
    val onFocusEvent: (FocusState) -> Unit = { focusState ->
        focusedState.value = focusState.isFocused
        viewState.onFocusChanged(focusState.isFocused)
    }

    // Value changes and the Search action behave exactly as in DefaultSearchBar. The focused and
    // unfocused indicator colours are the same, so focus does not change the underline colour.
    TextField(
        value = textFieldState.value,
        onValueChange = { newValue ->
            cursorPosition.value = newValue.selection.start
            textFieldState.value = newValue
            viewState.onValueChanged(newValue.text)
        },
        modifier = modifier
            .onFocusChanged(onFocusEvent)
            .fillMaxWidth()
            .clickable(onClick = { viewState.onTextFieldPressed() }),
        enabled = !viewState.textFieldIsDisabled,
        textStyle = createTextStyle(
            themeTextColor = LocalSwiftlyColors.current.topNavBarOnTopNavBar,
            typography = SwiftlyTypography.TitleLargeRegular,
        ),
        label = { Text(text = viewState.hint) },
        placeholder = { Text(text = viewState.hint) },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = viewState.hint,
            )
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboard?.hide()
                focusManager.clearFocus()
                viewState.onSearch(textFieldState.value.text)
            },
        ),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = LocalSwiftlyColors.current.layoutOnSurface,
            backgroundColor = LocalSwiftlyColors.current.layoutSurfaceHigh,
            cursorColor = LocalSwiftlyColors.current.layoutOnSurface,
            focusedIndicatorColor = LocalSwiftlyColors.current.layoutStrokes,
            unfocusedIndicatorColor = LocalSwiftlyColors.current.layoutStrokes,
            placeholderColor = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
        ),
    )
}
