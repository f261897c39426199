package com.caltano.platform.data.ads

import kotlinx.datetime.Instant

/**
 * All writes made by AddTelemetryEventTransaction commit together or roll back together, so no
 * partial event is kept.
 */
public fun SwiftlyAdsPendingTelemetryDb.insertTelemetryEventTransaction(
  eventType: String,
  occurredAt: Instant,
  sessionId: String,
  screen: String,
  action: String,
  `value`: String,
  properties: Map<String, String?>,
): Unit = transaction {
  AddTelemetryEventTransaction(this@insertTelemetryEventTransaction, eventType, occurredAt,
      sessionId, screen, action, `value`, properties)
}
