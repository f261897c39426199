/*
 * Applies a new value to a legacy text field state. It hides selection UI when the text changed,
 * clears the selection and composition ranges, passes the value on and invalidates the state's
 * recompose scope.
 */
package app.viewmodel.intents

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The other kind of TextFieldActionFunction, split out: a copy of Compose foundation's text field
 * value change handler, reaching LegacyTextFieldState's internal members. Left out of the build.
 */
class TextFieldValueChangePiece(
    private val target: Any,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any =
        when {
            else -> {
                val state = target as LegacyTextFieldState
                val value = arg as TextFieldValue

                // Only the plain text is compared, so moving the cursor or selection alone leaves
                // the handles and toolbar as they are.
                if (value.annotatedString.text != state.previousAnnotatedString?.text) {
                    state.handleState.value = HandleState.None
                    // Only one of the two is hidden: while the toolbar is showing, the drag handle
                    // flag stays as it was.
                    if (state.isSelectionToolbarShown.value) {
                        state.isSelectionToolbarShown.value = false
                    } else {
                        state.isDragHandleShown.value = false
                    }
                }

                state.selectionRangeState.value = TextRange.Zero
                state.compositionRangeState.value = TextRange.Zero
                state.onValueChange(value)
                val recomposeScope = state.recomposeScope
                recomposeScope.owner?.invalidate(recomposeScope, null)
                Unit
            }
        }
}
