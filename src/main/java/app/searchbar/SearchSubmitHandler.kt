/*
 * Keyboard action callback for search submission. It hides the keyboard if a controller is
 * present, clears focus, and then runs onSearch with the state's current text.
 */
package app.searchbar

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

internal class SearchSubmitHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusOwner: FocusManager,
    private val searchState: SwiftlySearchBarViewState,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionRunner: KeyboardActionScope) {
        // When the controller is null, hiding is skipped, but the focus clearing and the search
        // below still run.
        keyboardController?.hide()
        focusOwner.clearFocus()
        searchState.onSearch(searchState.text)
    }
}
