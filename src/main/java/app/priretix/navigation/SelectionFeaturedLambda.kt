/*
 * Packs several one-argument function bodies into one class and picks one by kind. The bodies are
 * a navigation argument setup, a JSON configuration, a forward text deletion for a text field, and
 * no-op String handlers. Each branch casts its argument to the type it needs, so a mismatch throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.priretix.navigation

import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import kotlinx.serialization.json.JsonBuilder

class SelectionFeaturedLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Several small lambda bodies share this class; kind picks one.
        when (kind) {
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                // Marks the argument as a nullable string, so navigation may leave it absent.
                builder.nullable = true
                return Unit
            }
            1 -> {
                value as String
                return Unit
            }
            2 -> {
                // Sets up a permissive, pretty-printing Json. It skips unknown keys, allows
                // lenient parsing, writes default values and replaces invalid input values with
                // defaults.
                val builder = value as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = true
                builder.prettyPrint = true
                builder.coerceInputValues = true
                return Unit
            }
            3 -> {
                val selection = value as TextFieldPreparedSelection
                val text = selection.text
                // The low 32 bits of the packed selection range hold its end offset.
                val followingBreak = text.findFollowingBreak(selection.selection.end)
                // Deletes from the cursor up to the following break. For example, cursor 4 and
                // break 7 delete the 3 characters after the cursor, while -1 means no break
                // follows and yields null.
                return if (followingBreak != -1) {
                    DeleteSurroundingTextCommand(0, followingBreak - selection.selection.end)
                } else {
                    null
                }
            }
            // The no-op defaults of the featured card's and the redeemed coupon card's (String) -> Unit actions
            else -> {
                value as String
                return Unit
            }
        }
    }
}
