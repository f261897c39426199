/*
 * Connects a debug-menu text input to MutableConfigurationViewModel, reporting each edit as an
 * intent.
 */
package app.debugmenu.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

@Composable
fun LazyItemScope.TextInputLazyItem(
    viewModel: MutableConfigurationViewModel,
    state: SwiftlyTextInputViewState,
) {
    // Each change sends OnInputChange with the field's label as its key and the new value. A null
    // label becomes an empty key, so inputs without a label all send the same key.
    SwiftlyTextInput(
        state = state,
        onValueChanged = { value -> viewModel.onIntent(MutableConfigurationIntent.OnInputChange(state.label.orEmpty(), value)) },
    )
}
