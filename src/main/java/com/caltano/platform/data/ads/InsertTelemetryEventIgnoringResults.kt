/*
 * Forwards every argument unchanged to insertTelemetryEvent; any exception it throws still
 * propagates to the caller.
 */
package com.caltano.platform.data.ads

import kotlinx.datetime.Instant

public suspend fun PendingTelemetryDataSource.insertTelemetryEventIgnoringResults(
  impressionId: String,
  timeStamp: Instant,
  tenantId: String,
  appInstallId: String,
  userId: String,
  eventName: String,
  payload: Map<String, String>,
) {
  // Suspends until the insert has finished.
  insertTelemetryEvent(impressionId, timeStamp, tenantId, appInstallId, userId, eventName, payload)
}
