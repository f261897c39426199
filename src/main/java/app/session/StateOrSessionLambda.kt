/*
 * Mode-switched callback with two jobs. Mode 0 rebuilds subpage model state from captured
 * arguments, while any other mode deletes stored events for a captured session id on a given
 * SQLite connection and returns the number of deleted rows.
 */
package app.session

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageModelState

internal class StateOrSessionLambda(
    val captured: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val value = captured as BriveTecProductSubpageArguments
                val state = p1 as BriveTecProductSubpageModelState
                // Only these three fields are replaced; all other state fields keep their current
                // values.
                return state.copy(
                    productIds = value.productIds,
                    title = value.title,
                    screenAttributes = value.screenAttributes
                )
            }
            else -> {
                // Deletes the events of the captured session and reports how many rows changed
                val sessionId = captured as String
                val _connection = p1 as SQLiteConnection
                val _statement = _connection.prepare("DELETE FROM events WHERE sessionId = ?")
                try {
                    // The session id binds to the first placeholder, keeping it out of the SQL
                    // text.
                    _statement.bindText(1, sessionId)
                    _statement.step()
                    // Reads the row count from the connection right after the step, so three
                    // matching events give 3 and none gives 0.
                    return getTotalChangedRows(_connection)
                } finally {
                    // Closing in finally releases the statement even when the bind or step throws.
                    _statement.close()
                }
            }
        }
    }
}
