package app.viewmodel.intents

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.componentCore.SwiftlyJSScript

// kind 0: matches a script by id, otherwise: handles a text field value change.
class TextFieldActionFunction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any =
        when (kind) {
            // Acts as a predicate: true only when the script id equals target.
            0 -> {
                val needle = target as String
                val s = arg as SwiftlyJSScript
                s.id == needle
            }

            else -> {
                val state = target as LegacyTextFieldState
                val value = arg as TextFieldValue

                // Handles and toolbar are reset only when the text itself changed, so a
                // selection-only change keeps them. A null previous string always counts as
                // changed.
                if (value.annotatedString.text != state.previousAnnotatedString?.text) {
                    state.handleState.value = HandleState.None
                    // Only one flag is cleared per change. While the toolbar is shown, the
                    // drag-handle flag is left as is.
                    if (state.isSelectionToolbarShown.value) {
                        state.isSelectionToolbarShown.value = false
                    } else {
                        state.isDragHandleShown.value = false
                    }
                }

                // Both ranges are reset on every change, whether or not the text changed.
                state.selectionRangeState.value = TextRange.Zero
                state.compositionRangeState.value = TextRange.Zero
                state.onValueChange(value)
                val recomposeScope = state.recomposeScope
                // With no owner, no invalidation happens.
                recomposeScope.owner?.invalidate(recomposeScope, null)
                Unit
            }
        }
}
