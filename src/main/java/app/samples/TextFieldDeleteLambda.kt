@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.samples

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

// Kind 0 ignores its String argument; any other kind deletes from the selection end to the line end.
internal class TextFieldDeleteLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> Unit
            else -> {
                val preparedSelection = arg as TextFieldPreparedSelection
                // Gives null, and so no command, when no line end is found.
                preparedSelection.getLineEndByOffset()?.let {
                    // Deletes nothing before the cursor and deletes from the selection end to the
                    // line end. For example, an end of 4 and a line end of 10 deletes 6.
                    DeleteSurroundingTextCommand(0, it - preparedSelection.selection.end)
                }
            }
        }

}
