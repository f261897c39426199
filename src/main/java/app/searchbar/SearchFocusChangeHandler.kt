/*
 * Focus callback that copies each focus change into a local Compose flag and then reports the same
 * focused value to the search bar view state.
 */
package app.searchbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class SearchFocusChangeHandler(
    private val focusedState: MutableState<Boolean?>,
    private val searchState: SwiftlySearchBarViewState,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focusedState.value = state.isFocused
        searchState.onFocusChanged(state.isFocused)
    }
}
