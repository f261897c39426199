package com.caltano.platform.data.ads

import app.cash.sqldelight.Query

/**
 * Counts only CHECKED_IN rows. COUNT(*) always returns one row, which is zero on an empty table.
 */
public fun SwiftlyAdsPendingTelemetryDb.countCheckedInTelemetries():
        Query<Long> = Query(2067477046, arrayOf("pendingTelemetry"), pendingTelemetryQueries.driver,
    "PendingTelemetry.sq", "countCheckedInTelemetries",
    "SELECT COUNT(*)\nFROM pendingTelemetry\nWHERE state = 'CHECKED_IN'") { cursor ->
  cursor.getLong(0)!!
}
