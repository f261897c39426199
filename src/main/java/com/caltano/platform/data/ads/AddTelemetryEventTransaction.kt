package com.caltano.platform.data.ads

import app.lambdas3.AddTelemetryTransaction
import kotlinx.datetime.Instant

/**
 * All writes made by AddTelemetryTransaction commit together or roll back together, so no
 * partial event is kept.
 */
public fun SwiftlyAdsPendingTelemetryDb.insertTelemetryEventTransaction(
  impressionId: String,
  timeStamp: Instant,
  tenantId: String,
  appInstallId: String,
  userId: String,
  eventName: String,
  payload: Map<String, String>,
): Unit = transaction {
  AddTelemetryTransaction(this@insertTelemetryEventTransaction, impressionId, timeStamp, tenantId,
      appInstallId, userId, eventName, LinkedHashMap(payload)).invoke(this)
}
