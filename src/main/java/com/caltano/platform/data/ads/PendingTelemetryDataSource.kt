package com.caltano.platform.data.ads

import kotlinx.coroutines.CoroutineDispatcher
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

    /**
     * The database of pending telemetries, and the dispatcher that its reads and writes run on.
     */
    val sharedDb: PendingTelemetrySharedDb
    val dispatcher: CoroutineDispatcher

    /**
     * Hands out up to 15 CHECKED_IN telemetries of this event type, leaving out [excludeIds], and
     * marks them CHECKED_OUT.
     */
    suspend fun checkoutTelemetries(type: String, excludeIds: Set<String>): List<PendingTelemetry>

    /**
     * Removes telemetries that were uploaded.
     */
    suspend fun completeTelemetries(vararg impressionIds: String, type: String)

    /**
     * Puts telemetries whose upload failed back for a later upload.
     */
    suspend fun checkInTelemetries(vararg impressionIds: String, type: String)

    /**
     * Checks in telemetries that an interrupted upload left checked out, then removes those whose
     * uploads failed too often and those older than [retentionPeriod].
     */
    suspend fun cleanUpAndRemoveFailedTelemetries(retentionPeriod: Duration)
}
