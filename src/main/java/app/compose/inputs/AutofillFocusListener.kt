/*
 * Ties autofill to focus: gaining focus requests autofill for the node and losing it cancels it.
 * With no Autofill service, the listener returns without acting.
 */
package app.compose.inputs

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

internal class AutofillFocusListener(
    private val autofill: Autofill?,
    private val autofillNode: AutofillNode
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (autofill == null) {
            return
        }
        if (focusState.isFocused) {
            autofill.requestAutofillForNode(autofillNode)
        } else {
            autofill.cancelAutofillForNode(autofillNode)
        }
    }
}
