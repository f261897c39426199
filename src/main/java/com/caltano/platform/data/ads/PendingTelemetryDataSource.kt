package com.caltano.platform.data.ads

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface PendingTelemetryDataSource {

    companion object {
        /**
         * Pending telemetry retention window: seven days.
         */
        val retentionPeriod: Duration = 7.toDuration(DurationUnit.DAYS)
    }

    suspend fun checkoutTelemetries(event: String?, adIds: Set<Int>): PendingTelemetryCheckout
}
