/*
 * Lazily opens the pending-telemetry SQLite database through an injectable driver provider and
 * keeps the instance in a field; perform sets it up on demand, then passes it to a suspending
 * callback and returns that result.
 */
package com.caltano.platform.data.ads

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.caltano.platform.data.ads.dataads.newInstance
import com.caltano.platform.data.ads.dataads.schema
import com.caltano.platform.dataads.PendingTelemetry

class PendingTelemetrySharedDb(
    internal val dbName: String = "swiftly_platform_ads_telemetryV2.db",
    internal val driverProvider: suspend (SqlSchema<QueryResult.Value<Unit>>, String) -> AndroidSqliteDriver = ::provideDbDriver,
) {
    /**
     * SQLite database for pending telemetries.
     */
    private var db: SwiftlyAdsPendingTelemetryDb? = null

    suspend fun initDatabase() {
        // A non-null db means setup already finished, so the provider is not called again.
        if (db != null) {
            return
        }
        val driver = driverProvider(SwiftlyAdsPendingTelemetryDb::class.schema, dbName)
        val pendingTelemetryAdapter = PendingTelemetry.Adapter(
            mapToCSVAdapter(),
        )
        db = SwiftlyAdsPendingTelemetryDb::class.newInstance(
            driver,
            pendingTelemetryAdapter,
        )
    }

    suspend fun <R> perform(function: suspend (SwiftlyAdsPendingTelemetryDb) -> R): R {
        initDatabase()
        // initDatabase has just assigned db, so the non-null assertion holds unless setup threw.
        val db = db
        return function(db!!)
    }
}
