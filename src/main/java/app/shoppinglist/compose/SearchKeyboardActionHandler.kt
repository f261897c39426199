/*
 * Handles the search field's keyboard action by first passing the current text to
 * item.onTextChange, then setting focusedState to false directly and clearing focus through the
 * FocusManager. The KeyboardActionScope argument is ignored.
 */
package app.shoppinglist.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

internal class SearchKeyboardActionHandler(
    private val item: OldSwiftlyShoppingListItemViewState.Manual,
    private val focusedState: MutableState<Boolean>,
    private val focusOwner: FocusManager,
    private val textState: MutableState<TextFieldValue>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        item.onTextChange(textState.value.text)
        focusedState.value = false
        focusOwner.clearFocus()
    }
}
