/*
 * Reads three non-null string columns from a cursor row and passes them to StringTripleFactory.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor

class TripleStringCursorMapper(private val mapper: StringTripleFactory):Function1<SqlCursor, Any?> {
    override fun invoke(p1: SqlCursor): Any? {
        return mapper(p1.getString(0)!!, p1.getString(1)!!, p1.getString(2)!!)
    }
}
