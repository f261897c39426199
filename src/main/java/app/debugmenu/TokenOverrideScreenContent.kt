/*
 * Draws the debug token override screen: a scrolling column holding the token input, then save and
 * clear buttons. Edits to the input go to the view model through TokenInputChangeHandler. The
 * input text and both button states are read from the state holder on each composition, so the
 * screen changes only when that holder changes.
 */
package app.debugmenu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewState

class TokenOverrideScreenContent(
    private val viewModel: AndroidTokenOverrideViewModel,
    private val state: MutableState<TokenOverrideViewState>,
) {

    // Content reads the held state rather than the passed view state.
    @Composable
    operator fun invoke(scope: ColumnScope, viewState: TokenOverrideViewState) {
        // Padding comes after verticalScroll, so it sits inside the scrolled content and moves
        // with it rather than framing the viewport.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Keyed on viewModel, the handler stays the same instance across recompositions and is
            // only rebuilt if a different view model is passed.
            SwiftlyTextInput(
                state = state.value.tokenOverrideInput,
                onValueChanged = remember(viewModel) { TokenInputChangeHandler(viewModel) },
            )
            SwiftlyButton(state = state.value.saveButtonViewState)
            // Only the two buttons are spaced apart; the input and the save button touch.
            Spacer(modifier = Modifier.height(SwiftlySpacing.LARGE))
            SwiftlyButton(state = state.value.clearButtonViewState)
        }
    }
}
