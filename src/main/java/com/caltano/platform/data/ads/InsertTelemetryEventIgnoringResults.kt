package com.caltano.platform.data.ads

import kotlinx.datetime.Instant

public suspend fun DefaultPendingTelemetryDataSource.insertTelemetryEventIgnoringResults(
  eventType: String,
  occurredAt: Instant,
  sessionId: String,
  screen: String,
  action: String,
  `value`: String,
  properties: Map<String, String?>,
) {
  // The block body drops the result. Exceptions from insertTelemetryEvent are not caught here.
  insertTelemetryEvent(eventType, occurredAt, sessionId, screen, action, `value`, properties)
}
