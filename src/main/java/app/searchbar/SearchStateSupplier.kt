package app.searchbar

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class SearchStateSupplier(
    private val source: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 expects a SwiftlySearchBarViewState. Any other kind expects a
     * MessageCenterListFragment, and a mismatch throws ClassCastException.
     * That kind, a piece of Airship's message center list, stands in AccessibilityManagerPiece, out
     * of the build, so every kind reads the search bar here.
     */
    override fun invoke(): Any? {
        when (kind) {
            else -> {
                val searchState = source as SwiftlySearchBarViewState
                // The cursor is collapsed at the end, so text "milk" places it at 4.
                return mutableStateOf(
                    TextFieldValue(searchState.text, TextRange(searchState.text.length, searchState.text.length))
                )
            }
        }
    }
}
