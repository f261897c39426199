package com.caltano.platform.data.ads

import android.content.Context
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * The application context, set by [AndroidAdsContextInitializer] when the app starts.
 */
internal lateinit var appContext: Context

/**
 * Opens (creating it on first use) the pending telemetry database of the given name.
 */
internal suspend fun provideDbDriver(schema: SqlSchema<QueryResult.Value<Unit>>, dbName: String): AndroidSqliteDriver =
    AndroidSqliteDriver(schema, appContext, dbName)

/**
 * Stores the payload map as text: one "key|value" line per entry.
 */
internal fun mapToCSVAdapter(): ColumnAdapter<LinkedHashMap<String, String>, String> =
    object : ColumnAdapter<LinkedHashMap<String, String>, String> {
        override fun decode(databaseValue: String): LinkedHashMap<String, String> =
            databaseValue.split("\n").filter { it.isNotEmpty() }.associateTo(LinkedHashMap()) { row ->
                val parts = row.split("|", limit = 2)
                parts[0] to parts[1]
            }

        override fun encode(value: LinkedHashMap<String, String>): String =
            value.entries.joinToString("\n") { "${it.key}|${it.value}" }
    }
