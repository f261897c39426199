/*
 * Looks up the single constraints row whose constraintId matches on the connection passed in, and
 * maps it to a ConstraintEntity or returns null when nothing matches.
 */
package app.storage.limits

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.limits.storage.ConstraintEntity

/**
 * Loads the constraint with [constraintId], or null if there is none.
 */
class ConstraintByIdQueryAction(
    val constraintId: String,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a SQLiteConnection; anything else throws ClassCastException before
        // a statement is prepared.
        val _connection = arg as SQLiteConnection
        val _sql = "SELECT * FROM constraints WHERE (constraintId = ? )"
        val _stmt = _connection.prepare(_sql)
        try {
            val _argIndex = 1
            _stmt.bindText(_argIndex, constraintId)
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfConstraintId = getColumnIndexOrThrow(_stmt, "constraintId")
            val _columnIndexOfCount = getColumnIndexOrThrow(_stmt, "count")
            val _columnIndexOfRange = getColumnIndexOrThrow(_stmt, "range")
            // Only the first matching row is read; if several rows share the constraintId, the
            // rest are ignored.
            return if (_stmt.step()) {
                val _result = ConstraintEntity()
                _result.id = _stmt.getLong(_columnIndexOfId).toInt()
                _result.constraintId = if (_stmt.isNull(_columnIndexOfConstraintId)) null else _stmt.getText(_columnIndexOfConstraintId)
                _result.count = _stmt.getLong(_columnIndexOfCount).toInt()
                _result.range = _stmt.getLong(_columnIndexOfRange)
                _result
            } else {
                null
            }
        } finally {
            // Closing in finally releases the statement even when a column lookup throws or no row
            // is found.
            _stmt.close()
        }
    }
}
