/*
 * Backs the pending-telemetry database: the class gives one query object the Android SQLite driver
 * and inherits transaction handling from SQLDelight, and the nested schema creates the single
 * table those queries use.
 */
package com.caltano.platform.data.ads.dataads

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb
import com.caltano.platform.dataads.PendingTelemetry
import com.caltano.platform.dataads.PendingTelemetryQueries

internal class SwiftlyAdsPendingTelemetryDbImpl(
    driver: AndroidSqliteDriver,
    pendingTelemetryAdapter: PendingTelemetry.Adapter,
) : TransacterImpl(driver), SwiftlyAdsPendingTelemetryDb {
  
  /**
   * Uses the same driver passed to the transacter; the adapter converts column values for the
   * PendingTelemetry row type.
   */
  override val pendingTelemetryQueries: PendingTelemetryQueries = PendingTelemetryQueries(driver,
      pendingTelemetryAdapter)
  
  internal object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1
    
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Rows are keyed by impressionId plus eventName, so one impression may hold one row per
      // event name; retryCount starts at 0 and state at CHECKED_IN unless given.
      driver.execute(null,
          """
          |CREATE TABLE pendingTelemetry(
          |    impressionId TEXT NOT NULL,
          |    timeStamp INTEGER NOT NULL,
          |    tenantId TEXT NOT NULL,
          |    appInstallId TEXT NOT NULL,
          |    userId TEXT NOT NULL,
          |    eventName TEXT NOT NULL,
          |    retryCount INTEGER NOT NULL DEFAULT(0),
          |    state TEXT NOT NULL DEFAULT('CHECKED_IN'),
          |    payload TEXT NOT NULL,
          |    PRIMARY KEY (impressionId, eventName)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }
    
    // Performs no statements for any pair of versions.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
