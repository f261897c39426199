package app.searchbar

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class SearchKeyboardSubmitHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusOwner: FocusOwner,
    private val searchState: SwiftlySearchBarViewState,
) : (KeyboardActionRunner) -> Unit {
    /**
     * Submits the stored search text, not anything from the runner. The keyboard is hidden and
     * focus cleared before the search is sent.
     */
    override fun invoke(keyboardActionRunner: KeyboardActionRunner) {
        // A null controller skips hiding, but focus is still cleared.
        keyboardController?.hide()
        focusOwner.clearFocus()
        searchState.onSearch(searchState.text)
    }
}
