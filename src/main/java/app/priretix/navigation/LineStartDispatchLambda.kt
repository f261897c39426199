@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.priretix.navigation

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

class LineStartDispatchLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as NavArgumentBuilder).apply { type = NavType.BoolType; nullable = false; defaultValue = true }
            Unit
        }
        1 -> {
            // Indents a line by four spaces; blank lines are padded to four spaces
            val input = receiver as String
            // "ab" becomes "    ab" and "  " becomes "    ". A blank line of six spaces is kept as
            // is, so blank lines are never shortened.
            if (input.isBlank()) {
                if (input.length < 4) "    " else input
            } else {
                "    " + input
            }
        }
        2 -> {
            receiver as String
            Unit
        }
        3 -> {
            // Deletes from the start of the line up to the end of the selection
            val selection = receiver as TextFieldPreparedSelection
            // With line start 0 and selection end 7, 7 characters are removed. A null offset gives
            // no command.
            selection.getLineStartByOffset()
                ?.let { offset ->
                    DeleteSurroundingTextCommand(
                        lengthBeforeCursor = selection.selection.end - offset,
                        lengthAfterCursor = 0,
                    )
                }
        }
        // The no-op default of the redeemed coupon card's (String) -> Unit action
        else -> {
            receiver as String
            Unit
        }
    }
}
