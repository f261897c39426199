package com.caltano.platform.data.ads

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * The application context, set at start by [AndroidAdsContextInitializer].
 */
internal lateinit var appContext: Context

/**
 * Opens the pending telemetry database file through the application context.
 */
internal suspend fun provideDbDriver(schema: SqlSchema<QueryResult.Value<Unit>>, name: String): AndroidSqliteDriver =
    AndroidSqliteDriver(schema, appContext, name)
