/*
 * Supplies a cursor factory that binds a SupportSQLiteQuery's arguments onto the framework's
 * compiled query just before the cursor is built.
 */
package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

internal class SqliteCursorFactory(private val query: SupportSQLiteQuery) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?,
        editTable: String?, query: SQLiteQuery?
    ): Cursor {
        // Wrapping the compiled query lets the support query bind through SupportSQLiteProgram; a
        // null query throws here.
        val frameworkQuery = FrameworkSQLiteProgram(query!!)
        this.query.bindTo(frameworkQuery)
        // The db argument goes unused.
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
