/*
 * Picks one of three unrelated actions by kind, using the target fixed at construction and the
 * argument given on each call. Kind 0 turns one edit command into a single log line, kind 1 finds
 * a banner's ad id for a placement and passes both to the banner's load callback, and the
 * remaining kinds run one parameterised delete on a SQLite connection. Each branch casts target
 * and argument to the types it expects, so a mismatched pair throws ClassCastException.
 */
package app.input

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

/**
 * Kind 0: describes an edit command for logging, marking the failed one.
 * Kind 1: reports a loaded banner ad with its id.
 * Any other kind: deletes a preference row by its id.
 */
class EditCommandOrAdActionLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Always builds kind 0, with the failed command as the target that each logged command is
     * compared against.
     */
    constructor(failedCommand: EditCommand, processor: EditProcessor) : this(failedCommand, 0)

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val failedCommand = target as EditCommand
                val command = arg as EditCommand
                // Identity, not equality: only the exact failed instance gets the marker, so an
                // equal command elsewhere still gets blanks. Both prefixes are three characters
                // wide, so the descriptions line up.
                val prefix = if (failedCommand === command) " > " else "   "
                val description =
                    when (command) {
                        is CommitTextCommand ->
                            "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is SetComposingTextCommand ->
                            "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is SetComposingRegionCommand -> command.toString()
                        is DeleteSurroundingTextCommand -> command.toString()
                        is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                        is SetSelectionCommand -> command.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> {
                            // Anonymous classes have a null simple name, which falls back to the
                            // braced placeholder.
                            val simpleName = command::class.simpleName
                            "Unknown EditCommand: ".plus(simpleName ?: "{anonymous EditCommand}")
                        }
                    }
                prefix + description
            }
            1 -> {
                val multipleBanner = target as SwiftlyAdPlacementViewState.MultipleBanner
                val placementId = arg as String
                // With several banners on the same placement, the first in list order wins. With
                // none, the callback still runs, with "Unknown" as the id.
                val bannerAdId =
                    multipleBanner.bannerStateList.firstOrNull { it.placementId == placementId }?.id
                        ?: "Unknown"
                multipleBanner.onAdLoadSuccess.invoke(placementId, bannerAdId)
                Unit
            }
            else -> {
                val id = target as String
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("DELETE FROM preferences WHERE (`_id` == ?)")
                try {
                    // Parameter indexes start at 1, matching the single ? in the statement.
                    statement.bindText(1, id)
                    // A single step runs the delete. No matching row is not an error.
                    statement.step()
                } finally {
                    // Runs whether or not binding or stepping throws, and any exception still
                    // propagates after the close.
                    statement.close()
                }
                Unit
            }
        }
}
