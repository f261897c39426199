@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.priretix.navigation

import androidx.compose.foundation.text.findCodePointOrEmojiStartBefore
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

class SelectionCouponLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Several small lambda bodies share this class; kind picks one.
        when (kind) {
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }
            1 -> {
                // Only checks that the value is a String; anything else throws ClassCastException.
                value as String
                return Unit
            }
            2 -> {
                val selection = value as TextFieldPreparedSelection
                val text = selection.text
                // The low 32 bits of the packed selection range hold its end offset.
                val start = text.findCodePointOrEmojiStartBefore(selection.selection.end, -1)
                // -1 means no code point or emoji starts before the end offset, so null is
                // returned and nothing is deleted.
                return if (start == -1) {
                    null
                } else {
                    // Deletes backwards from the end offset to the found start; e.g. end 10, start
                    // 8 removes 2 characters before and none after.
                    DeleteSurroundingTextCommand(selection.selection.end - start, 0)
                }
            }
            // The no-op default of the redeemed coupon card's (String) -> Unit action
            3 -> {
                value as String
                return Unit
            }
            else -> {
                // Same setup as kind 0.
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }
        }
    }
}
