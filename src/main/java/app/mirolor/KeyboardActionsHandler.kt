package app.mirolor

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Dismisses the keyboard and clears focus when the IME action fires. */
internal class KeyboardActionsHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusOwner: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // A null controller skips hiding, and focus is still cleared.
        keyboardController?.hide()
        // With force set, focus is cleared even when a node has captured it.
        focusOwner.clearFocus(force = true)
    }
}
