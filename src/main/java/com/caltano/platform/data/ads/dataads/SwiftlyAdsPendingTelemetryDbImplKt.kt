/*
 * Adds a factory and a schema accessor to the database's KClass, and both resolve to the internal
 * implementation.
 */
package com.caltano.platform.data.ads.dataads

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb
import com.caltano.platform.dataads.PendingTelemetry
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/**
 * Builds a new implementation on each call; the caller owns the driver and supplies the column
 * adapter.
 */
public fun KClass<SwiftlyAdsPendingTelemetryDb>.newInstance(driver: AndroidSqliteDriver,
    pendingTelemetryAdapter: PendingTelemetry.Adapter): SwiftlyAdsPendingTelemetryDb =
    SwiftlyAdsPendingTelemetryDbImpl(driver, pendingTelemetryAdapter)

/**
 * The schema that creates the pendingTelemetry table.
 */
public val KClass<SwiftlyAdsPendingTelemetryDb>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = SwiftlyAdsPendingTelemetryDbImpl.Schema
