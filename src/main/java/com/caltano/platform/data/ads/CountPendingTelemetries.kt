/*
 * Returns the checked-in telemetry count as one Long, read on the source's dispatcher.
 */
package com.caltano.platform.data.ads

import kotlinx.coroutines.withContext

public suspend fun PendingTelemetryDataSource.countPendingTelemetries() =
    withContext(dispatcher) {
  sharedDb.perform {
    it.countCheckedInTelemetries().executeAsOne()
  }
}
