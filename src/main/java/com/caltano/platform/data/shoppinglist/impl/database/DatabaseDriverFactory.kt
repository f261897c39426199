/*
 * Builds the Android SQLite driver for a schema and database file name, attaching a callback that
 * turns on foreign key constraints each time the database opens.
 */
package com.caltano.platform.data.shoppinglist.impl.database

import android.content.Context

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * Initialize the Android [SqlDriver] for the given schema and database name.
 */
class DatabaseDriverFactory(private val context: Context) {
    /**
     * Nothing here suspends; each call constructs a new driver.
     */
    suspend fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, dbName: String): SqlDriver =
        AndroidSqliteDriver(
            schema = schema,
            context = context,
            name = dbName,
            callback = DatabaseDriverCallback(schema),
        )
}
