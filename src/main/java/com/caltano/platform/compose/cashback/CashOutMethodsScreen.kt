/*
 * Renders the cash-out flow from a view model's state. The screen collects the view state flow and
 * picks one of three private composables based on the content state: failed, editable content or
 * success. Each branch only lays out library components from view states built elsewhere, and the
 * only input sent back out is text edits through the content's onTextInputChanged callback. The
 * three internal update functions each pass a state and a Composer to JavaComposeBridge.restart,
 * with a lambda that draws the matching private composable.
 */
package com.caltano.platform.compose.cashback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.container.swiftlysegmentedcontrol.SwiftlySegmentedControl
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewModel
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun CashOutMethodsScreen(
    viewModel: CashOutMethodsViewModel,
) {

    // The current viewState is the initial value, so the first composition has a state before the
    // flow emits, and each later emission recomposes the screen.
    val viewState by viewModel.viewStateFlow.collectAsState(viewModel.viewState)

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Only these three subtypes are matched, so any other content state draws nothing inside
        // the full-size Box.
        when (val contentState = viewState.contentState) {
            is CashOutMethodsContentState.Failed -> {
                ErrorContent(contentState)
            }

            is CashOutMethodsContentState.Content -> {
                Content(contentState)
            }

            is CashOutMethodsContentState.CashOutSuccess -> {
                CashOutSuccessContent(contentState)
            }
        }
    }
}

@Composable
private fun CashOutSuccessContent(success: CashOutMethodsContentState.CashOutSuccess) {
    // A Box is used so the empty state stays centred while the button is pinned to the bottom
    // edge, whatever the empty state's height.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        SwiftlyEmptyState(
            success.emptyStateViewState, modifier = Modifier.align(Alignment.Center)
        )
        SwiftlyButton(
            success.findMoreDealsButtonViewState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(SwiftlySpacing.e)
        )
    }
}

@Composable
private fun Content(content: CashOutMethodsContentState.Content) {
    val padding = SwiftlySpacing.e
    // Only vertical padding is applied here, so the segmented control runs edge to edge while the
    // text input and button add their own horizontal padding.
    Column(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = padding,
        ),
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.Start,
    ) {
        // The segmented control is optional. When its state is null the column starts with the
        // text input, and spacedBy puts gaps only between the children that are present.
        content.paymentMethodControlViewState?.let {
            SwiftlySegmentedControl(
                state = it, modifier = Modifier.fillMaxWidth(1f),
            )
        }
        // The test tag lets UI tests find this field, and each edit is passed straight to the
        // content's onTextInputChanged callback.
        SwiftlyTextInput(
            state = content.textInputViewState, modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = padding, vertical = 0.dp)
                .testTag(TestTag.SwiftlyTextInputEmail), onValueChanged = content.onTextInputChanged
        )
        // Without fillMaxWidth the button keeps its own width and sits at the start edge.
        SwiftlyButton(
            state = content.buttonViewState, modifier = Modifier.padding(
                horizontal = padding,
                vertical = 0.dp
            )
        )
    }
}

@Composable
private fun ErrorContent(failed: CashOutMethodsContentState.Failed) {
    // Top and Start place the failure empty state in the top-left corner, unlike the success
    // branch, which centres it.
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SwiftlyEmptyState(state = failed.emptyStateViewState)
    }
}

// The restart lambdas of app/cashback/ui (Java) redraw the screen's states through these, under
// the names and in the argument order that they call.

internal fun updateContent(changed: Int, composer: Composer, content: CashOutMethodsContentState.Content): Any =
    JavaComposeBridge.restart(changed, composer) { Content(content) }

internal fun updateErrorContent(changed: Int, composer: Composer, failed: CashOutMethodsContentState.Failed): Any =
    JavaComposeBridge.restart(changed, composer) { ErrorContent(failed) }

internal fun updateCashOutSuccessContent(changed: Int, composer: Composer, success: CashOutMethodsContentState.CashOutSuccess): Any =
    JavaComposeBridge.restart(changed, composer) { CashOutSuccessContent(success) }
