/*
 * Reads every row of the constraints table on the connection given as the argument and returns
 * them as a mutable list of ConstraintEntity, which is empty when the table has no rows.
 */
package app.storage.limits

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.limits.storage.ConstraintEntity

/**
 * Loads every stored constraint.
 */
class ConstraintQueryAllAction : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val _connection = arg as SQLiteConnection
        val _sql = "SELECT * FROM constraints"
        val _stmt = _connection.prepare(_sql)
        try {
            // Column positions are resolved once, before stepping, so each row is read by index; a
            // missing column throws at once.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfConstraintId = getColumnIndexOrThrow(_stmt, "constraintId")
            val _columnIndexOfCount = getColumnIndexOrThrow(_stmt, "count")
            val _columnIndexOfRange = getColumnIndexOrThrow(_stmt, "range")
            val _result = mutableListOf<ConstraintEntity>()
            while (_stmt.step()) {
                val _item = ConstraintEntity()
                _item.id = _stmt.getLong(_columnIndexOfId).toInt()
                // A NULL constraintId is kept as null rather than read as text.
                _item.constraintId = if (_stmt.isNull(_columnIndexOfConstraintId)) null else _stmt.getText(_columnIndexOfConstraintId)
                _item.count = _stmt.getLong(_columnIndexOfCount).toInt()
                _item.range = _stmt.getLong(_columnIndexOfRange)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
