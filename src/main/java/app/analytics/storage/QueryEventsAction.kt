/*
 * Reads up to limit stored events as eventId and data pairs, parsing each stored data string into
 * a JSON value; the statement is closed in finally either way.
 */
package app.analytics.storage

import androidx.sqlite.SQLiteConnection
import com.urbanairship.analytics.data.EventDao_Impl
import com.urbanairship.analytics.data.EventEntity
import com.urbanairship.json.JsonTypeConverters
import com.urbanairship.json.JsonValue

class QueryEventsAction(val limit: Int, val dao: EventDao_Impl) :
    (SQLiteConnection) -> List<EventEntity.EventIdAndData> {
    override fun invoke(connection: SQLiteConnection): List<EventEntity.EventIdAndData> {
        // Rows come back in ascending id order, so the lowest ids are returned first.
        val stmt = connection.prepare("SELECT id, eventId, data FROM events ORDER BY id ASC LIMIT ?")
        return try {
            // A limit of zero yields an empty list, while SQLite treats a negative limit as no
            // limit.
            stmt.bindLong(1, limit.toLong())
            val result = mutableListOf<EventEntity.EventIdAndData>()
            while (stmt.step()) {
                // The id column is read here but its value is not used.
                stmt.getLong(0)
                val _tmpEventId: String
                _tmpEventId = stmt.getText(1)
                val _tmp: String?
                if (stmt.isNull(2)) {
                    _tmp = null
                } else {
                    _tmp = stmt.getText(2)
                }
                val _tmpData: JsonValue
                // If the converter returns null, error throws IllegalStateException and no list is
                // returned.
                _tmpData = JsonTypeConverters.jsonValueFromString(_tmp)
                    ?: error("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.")
                result += EventEntity.EventIdAndData(eventId = _tmpEventId, data = _tmpData)
            }
            result
        } finally {
            stmt.close()
        }
    }
}
