/*
 * Renders the loyalty ID text field inside a lazy list item and carries out one-shot focus
 * requests held in the view state. Typed text goes to viewState.onLoyaltyIdInputChanged, and the
 * field shows viewState.loyaltyIdInput. When pendingInputFocus becomes true, the launched effect
 * focuses the field and sends OnPendingInputFocusExecuted back through onIntent, so the model can
 * reset the flag. The keyboard's Done action hides the soft keyboard and clears focus, ending
 * editing without sending any intent.
 */
package com.caltano.platform.feature.identity.compose.mirolor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorIntent
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Displays the loyalty ID text input.
 */
@Composable
internal fun LazyItemScope.MiroLorInputContent(
    viewState: MiroLorViewState,
    onIntent: (MiroLorIntent) -> Unit,
) {
    // The keyboard controller is nullable, so Done may skip hiding the keyboard and only clear
    // focus.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // field is the same one the effect calls.
    val focusRequester = remember { FocusRequester() }

    // Keyed on the flag, so the effect restarts only when pendingInputFocus changes. A change to
    // false restarts it too, but miroLorEffect then does nothing.
    LaunchedEffect(viewState.pendingInputFocus) {
        miroLorEffect(viewState, focusRequester, onIntent)
    }

    // The focusRequester modifier ties this field to the requester that miroLorEffect uses.
    SwiftlyTextInput(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = SwiftlySpacing.e,
                    top = SwiftlySpacing.b,
                    end = SwiftlySpacing.e,
                    bottom = SwiftlySpacing.c,
                ).focusRequester(focusRequester)
                .testTag(TestTag.MiroLorInput),
        state = viewState.loyaltyIdInput,
        onValueChanged = viewState.onLoyaltyIdInputChanged,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions =
            KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
            ),
    )
}

/**
 * Moves focus to the loyalty ID input when the state asks for it, then tells the model the
 * pending focus has been carried out.
 */
private fun miroLorEffect(
    viewState: MiroLorViewState,
    focusRequester: FocusRequester,
    onIntent: (MiroLorIntent) -> Unit,
) {
    // Focus is requested only while the flag is true. Reporting back right after lets the state
    // drop the flag, so a later true value changes the key and focuses the field again.
    if (viewState.pendingInputFocus) {
        focusRequester.requestFocus()
        onIntent(MiroLorIntent.OnPendingInputFocusExecuted)
    }
}
