/*
 * SQLDelight database handle: Transacter supplies transaction and transactionWithResult, and
 * pendingTelemetryQueries holds the table's queries.
 */
package com.caltano.platform.data.ads

import app.cash.sqldelight.Transacter
import com.caltano.platform.dataads.PendingTelemetryQueries

/**
 * The pending ads telemetry database ([com.caltano.platform.data.ads.dataads.SwiftlyAdsPendingTelemetryDbImpl]).
 */
interface SwiftlyAdsPendingTelemetryDb : Transacter {
    val pendingTelemetryQueries: PendingTelemetryQueries
}
