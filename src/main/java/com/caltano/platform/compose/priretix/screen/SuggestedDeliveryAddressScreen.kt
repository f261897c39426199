/*
 * Shows suggested delivery addresses as a selectable vertical list followed by a confirm button,
 * all driven by the view model's view state flow. An empty-state error replaces both with an
 * empty-state message. The button and the list are also offered as plain functions that take a
 * change mask and a composer and hand a composable lambda to JavaComposeBridge.
 */
package com.caltano.platform.compose.priretix.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun SuggestedDeliveryAddressScreen(
    viewModel: SuggestedDeliveryAddressViewModel,
) {
    // The view model's current viewState is the initial value, so the first frame draws real state
    // before the flow emits; each later emission recomposes the column.
    val viewState by viewModel.viewStateFlow.collectAsState(viewModel.viewState)

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        val error = viewState.commonViewState.commonDisplayError
        // Only the EmptyState error swaps out the content; a null error or any other error kind
        // still draws the list and the button.
        if (error != null && error is CommonDisplayError.EmptyState) {
            SwiftlyEmptyState(error.emptyStateViewState)
        } else {
            SuggestedAddressList(viewState.suggestedAddressList)
            ConfirmAddressButton(viewState.confirmAddressButton)
        }
    }
}

@Composable
internal fun ConfirmAddressButton(button: SwiftlyButtonViewState) {
    // The box adds spacing c above and below the button, while the button itself gets horizontal
    // inset e, so the two paddings do not stack on one axis.
    Box(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = SwiftlySpacing.c)
    ) {
        SwiftlyButton(
            state = button,
            modifier = Modifier.padding(horizontal = SwiftlySpacing.e)
        )
    }
}

@Composable
internal fun SuggestedAddressList(selection: SwiftlyVerticalListViewState.Selection) {
    // The list gets top spacing e and bottom spacing c and no horizontal padding, so the gap
    // before the button is c here plus c from the button's box.
    SwiftlyVerticalList(
        state = selection,
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = SwiftlySpacing.e,
                end = 0.dp,
                bottom = SwiftlySpacing.c
            )
            .testTag(TestTag.SwiftlyVerticalListResult)
    )
}

/** Java-callable forms of the button and list for their restart lambdas: the changed flags and composer first. */
fun SuggestedDeliveryAddressButton(changed: Int, composer: androidx.compose.runtime.Composer, button: SwiftlyButtonViewState): Any {
    // The call is wrapped in a lambda, so the bridge receives the content to compose rather than a
    // result; the changed flags and composer are passed to the bridge together with it.
    val content: @Composable () -> Unit = { ConfirmAddressButton(button) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

fun SuggestedDeliveryAddressSelection(changed: Int, composer: androidx.compose.runtime.Composer, selection: SwiftlyVerticalListViewState.Selection): Any {
    // The selection is captured by the lambda exactly as given, so the list shows whatever state
    // the caller passes.
    val content: @Composable () -> Unit = { SuggestedAddressList(selection) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
