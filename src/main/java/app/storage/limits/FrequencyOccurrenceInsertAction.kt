/*
 * Inserts one OccurrenceEntity on the connection given as the untyped argument by handing both to
 * the DAO's c member, then returns Unit.
 */
package app.storage.limits

import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.limits.storage.FrequencyLimitDao_Impl
import com.urbanairship.automation.limits.storage.OccurrenceEntity

/**
 * Inserts [entity] through the DAO's occurrence insert adapter.
 */
class FrequencyOccurrenceInsertAction(
    val dao: FrequencyLimitDao_Impl,
    val entity: OccurrenceEntity,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val _connection = arg as SQLiteConnection
        dao.c.insert(_connection, entity)
        return Unit
    }
}
