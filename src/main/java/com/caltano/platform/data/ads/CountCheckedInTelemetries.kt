/*
 * Exposes the checked-in telemetry count query on the pending-telemetry database.
 */
package com.caltano.platform.data.ads

import app.cash.sqldelight.Query

public fun SwiftlyAdsPendingTelemetryDb.countCheckedInTelemetries():
        Query<Long> = pendingTelemetryQueries.countCheckedInTelemetries()
