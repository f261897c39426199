package com.caltano.platform.data.ads

import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

/**
 * Runs the write on dispatcher whatever the caller's context. The whole insert is one database
 * transaction.
 */
public suspend fun DefaultPendingTelemetryDataSource.insertTelemetryEvent(
  eventType: String,
  occurredAt: Instant,
  sessionId: String,
  screen: String,
  action: String,
  `value`: String,
  properties: Map<String, String?>,
): Unit = withContext(dispatcher) {
  sharedDb.perform {
    it.insertTelemetryEventTransaction(eventType, occurredAt, sessionId, screen, action, `value`,
        properties)
  }
}
