/*
 * Inserts one event by passing the caller's connection and the entity to the insert call on the
 * DAO's b member.
 */
package app.analytics.storage

import androidx.sqlite.SQLiteConnection
import com.urbanairship.analytics.data.EventDao_Impl
import com.urbanairship.analytics.data.EventEntity

class InsertEventAction(val dao: EventDao_Impl, val event: EventEntity) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.b.insert(connection, event)
    }
}
