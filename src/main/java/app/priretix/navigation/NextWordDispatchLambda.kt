/*
 * Picks one of four actions by a fixed case index. Case 2 builds a text edit that deletes forward
 * from the selection end to the next word boundary. The other cases either declare a nullable
 * String navigation argument or only cast the receiver to String. The file-level suppression lets
 * the code use TextFieldPreparedSelection's members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.priretix.navigation

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

class NextWordDispatchLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as NavArgumentBuilder).apply { type = NavType.StringType; nullable = true }
            Unit
        }
        1 -> {
            receiver as String
            Unit
        }
        2 -> {
            // Deletes from the end of the selection up to the next word boundary
            val selection = receiver as TextFieldPreparedSelection
            // With the selection ending at 5 and the next word boundary at 9, this deletes 4
            // characters after the cursor and none before it. When no offset is found, the result
            // is null and no command is produced.
            selection.getNextWordOffset()
                ?.let { offset ->
                    DeleteSurroundingTextCommand(
                        lengthBeforeCursor = 0,
                        lengthAfterCursor = offset - selection.selection.end,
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
