package com.caltano.platform.data.ads

import kotlinx.datetime.Instant

/**
 * One stored ads telemetry event, a row of the pendingTelemetry table as the uploads read it.
 */
data class PendingTelemetry(
    val impressionId: String,
    val timeStamp: Instant,
    val tenantId: String,
    val appInstallId: String,
    val userId: String,
    val eventName: String,
    val attributes: Map<String, String>,
)
