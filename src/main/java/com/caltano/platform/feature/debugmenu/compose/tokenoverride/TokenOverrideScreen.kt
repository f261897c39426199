/*
 * Renders the token override screen. TokenOverrideScreen hands the view model,
 * TokenOverrideArguments and the router to SwiftlyScreen, which supplies the current view state to
 * a private content composable. The content is a scrolling, padded column holding one text input
 * and save and clear buttons. Text edits go back to the model as OnTokenInputChange intents, while
 * the buttons' behaviour comes from their own view states.
 */
package com.caltano.platform.feature.debugmenu.compose.tokenoverride

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideArguments
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideIntent
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Composable
internal fun TokenOverrideScreen(
    navigationRouter: BaseNavigationRouter,
    model: AndroidTokenOverrideViewModel,
) {
    SwiftlyScreen(
        viewModel = model,
        arguments = TokenOverrideArguments,
        navigationRouter = navigationRouter,
    ) { viewState ->
        // The content gets the model for sending input and the screen's view state for rendering.
        TokenOverrideScreenContent(
            model = model,
            state = viewState,
        )
    }
}

/**
 * Apart from the scroll state it keeps no state of its own: everything shown comes from state, and
 * edits leave through model.
 */
@Composable
private fun TokenOverrideScreenContent(
    model: AndroidTokenOverrideViewModel,
    state: TokenOverrideViewState,
) {
    // Modifier order matters here: verticalScroll comes before padding, so the 16dp padding lies
    // inside the scrolling area and scrolls with the content.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // remember keyed on model keeps one callback instance across recompositions and builds a
        // new one only when the model changes, so the input does not receive a fresh lambda on
        // each recomposition.
        SwiftlyTextInput(
            state = state.tokenOverrideInput,
            // Each input change sends the field's full current text to the view model.
            onValueChanged = remember(model) {
                { value: String -> model.onIntent(TokenOverrideIntent.OnTokenInputChange(value)) }
            },
        )
        // Save and clear are separated by the large spacing, and their actions come from the
        // button view states.
        SwiftlyButton(state = state.saveButtonViewState)
        Spacer(modifier = Modifier.height(SwiftlySpacing.LARGE))
        SwiftlyButton(state = state.clearButtonViewState)
    }
}
