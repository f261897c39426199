/*
 * Inserts one telemetry event from a coroutine. It switches to the source's dispatcher, then
 * passes the shared database to the transactional insert.
 */
package com.caltano.platform.data.ads

import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

public suspend fun PendingTelemetryDataSource.insertTelemetryEvent(
  impressionId: String,
  timeStamp: Instant,
  tenantId: String,
  appInstallId: String,
  userId: String,
  eventName: String,
  payload: Map<String, String>,
): Unit = withContext(dispatcher) {
  sharedDb.perform {
    it.insertTelemetryEventTransaction(impressionId, timeStamp, tenantId, appInstallId, userId,
        eventName, payload)
  }
}
