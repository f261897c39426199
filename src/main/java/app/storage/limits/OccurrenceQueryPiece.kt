package app.storage.limits

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.urbanairship.automation.limits.storage.OccurrenceEntity

/**
 * The branch split out of OccurrenceQueryOrCategoriesLambda (kind 0): a copy of a query lambda inside
 * Airship's frequency limit store, whose entities the Airship stand-in doesn't have. Left out of the
 * build.
 */
internal class OccurrenceQueryPiece(
    val captured: Any,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
                // This string is bound as the parentConstraintId parameter.
                val _sql_startKey = captured as String
                val _connection = arg as SQLiteConnection
                val _sql: String = "SELECT * FROM occurrences WHERE parentConstraintId = ? ORDER BY timeStamp ASC"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    _stmt.bindText(_argIndex, _sql_startKey)
                    // Column positions are resolved by name once, before stepping, and a missing
                    // column throws.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfParentConstraintId: Int = getColumnIndexOrThrow(_stmt, "parentConstraintId")
                    val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
                    val _result: MutableList<OccurrenceEntity> = mutableListOf()
                    // Rows arrive oldest first. Rows with equal time stamps have no defined order.
                    while (_stmt.step()) {
                        val _item = OccurrenceEntity()
                        // The 64-bit id is narrowed to Int, so values above Int.MAX_VALUE wrap,
                        // e.g. 2^31 becomes -2^31.
                        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
                        // NULL is checked explicitly so that it is kept as null rather than read
                        // as text.
                        if (_stmt.isNull(_columnIndexOfParentConstraintId)) {
                            _item.parentConstraintId = null
                        } else {
                            _item.parentConstraintId = _stmt.getText(_columnIndexOfParentConstraintId)
                        }
                        _item.timeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
                        _result.add(_item)
                    }
                    // No matching rows give an empty list, never null. The finally block closes
                    // the statement after the return value is built.
                    return _result
                } finally {
                    _stmt.close()
                }
    }
}
