package app.searchbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class SearchMessageQueryFunction(
    private val kind: Int,
    private val focusedStateOrMessageId: Any,
    private val searchStateOrDao: Any,
) : (Any?) -> Any? {
    /**
     * Kind 0 updates focus like SearchFocusChangeHandler and returns Unit. Any other kind treats
     * process as an open SQLiteConnection and returns the matching MessageEntity, or null.
     * That query, a piece of Airship's message center store, stands in MessageQueryPiece, out of
     * the build, so every kind updates focus here.
     */
    override fun invoke(process: Any?): Any? {
        val focusedState = focusedStateOrMessageId as MutableState<Boolean?>
        val searchState = searchStateOrDao as SwiftlySearchBarViewState
        var focusState = process as FocusState
        focusedState.value = focusState.isFocused
        searchState.onFocusChanged(focusState.isFocused)
        return Unit
    }
}
