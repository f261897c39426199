/*
 * Wraps two unrelated callbacks in one function object, and the constructor used picks the job.
 * One callback resets a claim model state to NotStarted and copies the selected offer from the
 * view model. The other inserts text into a Compose core text field and returns whether the field
 * took it. The file-level suppression lets the code use Compose members internal to their module,
 * such as the legacy field state and its edit processor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cashback4

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.DefaultFileAClaimViewModel
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

/**
 * type picks the branch in invoke and fixes what target is cast to: 0 for the view model, any
 * other value for the text field node.
 */
internal class FileAClaimTextHandler private constructor(
    private val type: Int,
    private val target: Any,
) : (Any?) -> Any?  {
    constructor(viewModel: DefaultFileAClaimViewModel) : this(
        type = 0,
        target = viewModel,
    )

    constructor(
        node: CoreTextFieldSemanticsModifierNode,
        receiver: SemanticsPropertyReceiver,
    ) : this(
        type = 1,
        target = node,
    )

    /**
     * p1 must match the branch, a FileAClaimModelState for 0 and an AnnotatedString otherwise, or
     * the cast throws.
     */
    override fun invoke(p1: Any?): Any? =
        when (this.type) {
            0 -> {
                // selectedOfferData is read from the view model's current state at call time, not
                // taken from p1.
                val viewModel = this.target as DefaultFileAClaimViewModel
                (p1 as FileAClaimModelState)
                    .copy(
                        claimState = ClaimState.NotStarted,
                        selectedOfferData = viewModel.modelState.selectedOfferData,
                    )
            }

            else ->
                (this.target as CoreTextFieldSemanticsModifierNode).let { node ->
                    val annotatedString = p1 as AnnotatedString
                    // A read-only or disabled field is left unchanged and the call returns false.
                    if (
                        !node.readOnly &&
                        node.enabled
                    ) {
                        val session = node.state.inputSession
                        if (session != null) {
                            // Finishing composition first commits any composing text before the
                            // insert, and newCursorPosition 1 puts the cursor right after the
                            // inserted text.
                            val editCommands = listOf(
                                FinishComposingTextCommand(),
                                CommitTextCommand(
                                    annotatedString,
                                    newCursorPosition = 1
                                )
                            )
                            val legacyState = node.state
                            val editProcessor = legacyState.processor
                            val onValueChange = legacyState.onValueChange
                            val toTextFieldValue = editProcessor.apply(editCommands)
                            // The session gets the new value before onValueChange runs, so the
                            // input method and the field's owner see the same text.
                            session.updateState(null, toTextFieldValue)
                            onValueChange.invoke(toTextFieldValue)
                        } else {
                            // With no input session the selection is replaced directly: for
                            // example, text abcd with selection 1 to 3 and inserted X gives aXd.
                            val text = node.value.annotatedString.text
                            val selection = node.value.selection
                            val newText = text.replaceRange(
                                selection.start,
                                selection.end,
                                annotatedString
                            )
                            val newSelection = with(node) {
                                val selectionStart = value.selection.start
                                // Continuing the example, the cursor lands at 1 + 1 = 2, just
                                // after X.
                                val cursorPosition = selectionStart + annotatedString.text.length
                                TextRange(cursorPosition, cursorPosition)
                            }
                            val newTextFieldValue =
                                TextFieldValue(
                                    text = newText,
                                    selection = newSelection
                                )
                            node.state.onValueChange.invoke(newTextFieldValue)
                        }
                        true
                    } else {
                        false
                    }
                }
        }
}
