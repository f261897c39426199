/*
 * Inserts one ConstraintEntity on the connection given as the untyped argument by handing both to
 * the DAO's b member, then returns Unit.
 */
package app.storage.limits

import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.limits.storage.ConstraintEntity
import com.urbanairship.automation.limits.storage.FrequencyLimitDao_Impl

/**
 * Inserts [entity] through the DAO's constraint insert adapter.
 */
class ConstraintInsertAction(
    val dao: FrequencyLimitDao_Impl,
    val entity: ConstraintEntity,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val _connection = arg as SQLiteConnection
        dao.b.insert(_connection, entity)
        return Unit
    }
}
