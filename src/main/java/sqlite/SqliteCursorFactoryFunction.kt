/*
 * Does the same binding as SqliteCursorFactory, but as a four-argument function rather than a
 * CursorFactory.
 */
package sqlite

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

internal class SqliteCursorFactoryFunction(private val query: SupportSQLiteQuery) :
    Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        val frameworkQuery = FrameworkSQLiteProgram(query!!)
        // Arguments are bound before the cursor is returned, so the cursor's first read sees them.
        this.query.bindTo(frameworkQuery)
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
