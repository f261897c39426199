/*
 * Renders the cashback email screen from the view model's state, showing either a full-screen
 * error or the email form. The top-level composable collects the view state flow and passes each
 * emitted state to one of two private composables. The form takes its text-input and save-button
 * callbacks straight from the state, so input handling stays in the view model. Two internal
 * functions pass restart calls through a bridge to redraw either branch with a given state.
 */
package com.caltano.platform.compose.cashback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewModel
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun CashbackEmailScreen(viewModel: CashbackEmailViewModel) {
    // collectAsState needs a starting value because a flow has none before it emits;
    // viewModel.viewState supplies it for the first frame, and each later emission recomposes the
    // screen.
    val state by viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    // Reading the property into a local once lets the null check and the smart cast in the when
    // branch apply to the same value.
    val fullScreenErrorViewState = state.fullScreenErrorViewState

    Box(modifier = Modifier.fillMaxSize()) {
        // A non-null error state takes priority, so while any error is set the email form is not
        // composed at all.
        when {
            fullScreenErrorViewState != null -> ErrorContent(fullScreenErrorViewState)
            else -> EmailContent(state)
        }
    }
}

@Composable
private fun EmailContent(state: CashbackEmailViewState) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = SwiftlySpacing.contentPadding,
                vertical = SwiftlySpacing.screenVerticalPadding,
            )
    ) {
        SwiftlyText(
            text = state.contentTitle,
            modifier = Modifier.fillMaxWidth(),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            )
        )
        // KeyboardType.Email only changes the soft keyboard layout, and nothing here checks the
        // text; each change goes to onEmailInputChanged unchanged.
        SwiftlyTextInput(
            state = state.textInputViewState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = SwiftlySpacing.inputTopPadding,
                )
                .testTag(TestTag.SwiftlyTextInputEmail),
            onValueChanged = state.onEmailInputChanged,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
            ),
        )
        // The button's appearance comes entirely from saveButtonViewState, and taps are handed to
        // onSaveButtonClicked without any check in this composable.
        SwiftlyButton(
            state = state.saveButtonViewState,
            modifier = Modifier
                .padding(top = SwiftlySpacing.contentPadding)
                .testTag(TestTag.SwiftlyButtonSave),
            onClick = state.onSaveButtonClicked
        )
    }
}

@Composable
private fun ErrorContent(state: SwiftlyEmptyStateViewState) {
    // Vertical scrolling keeps the empty-state content reachable when it is taller than the
    // viewport, for example in landscape or with large font scaling.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        SwiftlyEmptyState(state)
    }
}

// The restart lambdas of app/cashback/ui (Java) redraw the screen's states through these, under
// the names and in the argument order that they call.

internal fun EmailContentRecompose(changed: Int, composer: Composer, state: CashbackEmailViewState): Any =
    JavaComposeBridge.restart(changed, composer) { EmailContent(state) }

/**
 * Mirrors EmailContentRecompose for the error branch, passing changed and composer to the bridge
 * along with a lambda that redraws ErrorContent.
 */
internal fun ErrorContentRecompose(changed: Int, composer: Composer, state: SwiftlyEmptyStateViewState): Any =
    JavaComposeBridge.restart(changed, composer) { ErrorContent(state) }
