/*
 * Forwards SQLite corruption reports from the framework DatabaseErrorHandler to a
 * SupportSQLiteOpenHelper callback. It wraps the raw SQLiteDatabase through the shared
 * DBRefHolder, so the callback receives a support-library database.
 */
package androidx.sqlite.db.framework

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteOpenHelper

class CorruptionHandler(
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val dbRefHolder: FrameworkSQLiteOpenHelper.DBRefHolder,
) : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase) {
        callback.onCorruption(FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(dbRefHolder, dbObj))
    }
}
