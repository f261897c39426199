/*
 * Text field callback that stores the selection start as the cursor position and keeps the whole
 * TextFieldValue in local state. It then forwards only the plain text to the search state.
 */
package app.searchbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class SearchTextChangeHandler(
    private val cursorPosition: MutableState<Int?>,
    private val textFieldState: MutableState<TextFieldValue>,
    private val searchState: SwiftlySearchBarViewState,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // For a range selection only its start is kept, so selecting 2 to 5 stores 2. For a
        // collapsed caret the start is the caret itself.
        cursorPosition.value = value.selection.start
        textFieldState.value = value
        searchState.onValueChanged(value.text)
    }
}
