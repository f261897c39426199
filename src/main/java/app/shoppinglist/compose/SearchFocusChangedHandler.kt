/*
 * Reacts to focus changes of the search field. It copies isFocused into focusedState, which drives
 * the trailing icon. On losing focus it hands the current text to item.onTextChange, so unfocusing
 * commits the typed value.
 */
package app.shoppinglist.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

internal class SearchFocusChangedHandler(
    private val focusedState: MutableState<Boolean>,
    private val item: OldSwiftlyShoppingListItemViewState.Manual,
    private val textState: MutableState<TextFieldValue>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        focusedState.value = focusState.isFocused
        if (!focusState.isFocused) {
            item.onTextChange(textState.value.text)
        }
    }
}
