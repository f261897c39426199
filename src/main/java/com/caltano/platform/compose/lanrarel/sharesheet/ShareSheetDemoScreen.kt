/*
 * Renders a share-sheet demo form driven by the view model's state flow, sending each user action
 * back as an intent. Each text edit goes out as OnTextChanged, and the button sends the current
 * input text with OnShareClicked, so the view model, not this screen, owns the text.
 */
package com.caltano.platform.compose.lanrarel.sharesheet

import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewState

@Composable
fun ShareSheetDemoScreen(viewModel: ShareSheetDemoViewModel) {
    // Until the flow emits, a default ShareSheetDemoViewState() is shown; each later emission
    // recomposes the input and button with the new state.
    val viewState by viewModel.viewStateFlow.collectAsState(ShareSheetDemoViewState())
    Column(
        modifier = Modifier.padding(SwiftlySpacing.e).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(Modifier.height(SwiftlySpacing.h))

        SwiftlyTextInput(
            viewState.inputState,
            Modifier.fillMaxWidth(),
            onValueChanged = { viewModel.onIntent(ShareSheetDemoIntent.OnTextChanged(it)) },
        )

        SwiftlyButton(viewState.buttonState, Modifier.fillMaxWidth()) {
            // viewState is read when the click happens, so this is the latest collected text,
            // which holds only edits the view model has already put into state.
            val text = viewState.inputState.text
            viewModel.onIntent(ShareSheetDemoIntent.OnShareClicked(text))
        }
    }
}
