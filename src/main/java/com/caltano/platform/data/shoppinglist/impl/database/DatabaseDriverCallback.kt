package com.caltano.platform.data.shoppinglist.impl.database

import androidx.sqlite.db.SupportSQLiteDatabase

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * This class is used only in Android on [DatabaseDriverFactory]. It enables
 * foreign key constraints whenever the database is opened.
 */
internal class DatabaseDriverCallback(
    schema: SqlSchema<QueryResult.Value<Unit>>,
    vararg migrateCallbacks: AfterVersion
) : AndroidSqliteDriver.Callback(schema, *migrateCallbacks) {

    /**
     * SQLite leaves foreign keys off by default and sets them per connection, so they are enabled
     * on every open.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        db.setForeignKeyConstraintsEnabled(true)
    }
}
