/*
 * Handles a row tap: passes the row's id to its tap action, then clears focus and hides the
 * keyboard when a controller is present.
 */
package app.inbox

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

class RowClickAction(
    private val rowViewState: SwiftlyRowViewState,
    private val focusOwner: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        rowViewState.tapAction(rowViewState.id)
        focusOwner.clearFocus()
        keyboardController?.hide()
    }
}
