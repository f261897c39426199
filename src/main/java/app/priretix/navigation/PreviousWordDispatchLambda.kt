package app.priretix.navigation

import org.koin.core.definition.Definition

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.di.modules5.HttpEngineFactory
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import io.ktor.client.engine.HttpClientEngine
import org.koin.core.module.Module

/**
 * caseIndex picks which body runs. Each case casts the receiver to its own type, so a receiver of
 * another type throws ClassCastException.
 */
class PreviousWordDispatchLambda(private val caseIndex: Int) : (Any?) -> Any? {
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
            (receiver as Module).apply {
                single<HttpClientEngine>(null, definition = HttpEngineFactory() as Definition<HttpClientEngine>)
            }
            Unit
        }
        3 -> {
            // Deletes from the previous word boundary up to the end of the selection
            val selection = receiver as TextFieldPreparedSelection
            // A null offset returns null instead of a command. Example: selection end 10 and
            // previous word offset 6 delete 4 characters before the cursor.
            selection.getPreviousWordOffset()
                ?.let { offset ->
                    DeleteSurroundingTextCommand(
                        lengthBeforeCursor = selection.selection.end - offset,
                        lengthAfterCursor = 0,
                    )
                }
        }
        else -> SwiftlyVCouponCardViewState.Content.Redeemed.handleStringAction(receiver as String)
    }
}
