/*
 * Deletes every events row whose eventId equals the given id; the statement is closed in finally
 * even when binding or stepping throws.
 */
package app.analytics.storage

import androidx.sqlite.SQLiteConnection

class DeleteEventAction(val eventId: String) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val stmt = connection.prepare("DELETE FROM events WHERE eventId = ?")
        try {
            stmt.bindText(1, eventId)
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
