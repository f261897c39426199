/*
 * Ads telemetry storage on SQLite: each call moves to dispatcher (Dispatchers.IO unless another is
 * passed) and reaches the database only through sharedDb.perform. Checkout and clean-up run their
 * body objects inside one transaction each, completing deletes the given impression ids of a type,
 * and checking in marks them checked in; toPendingTelemetry turns a stored row into the domain
 * model.
 */
package com.caltano.platform.data.ads

import app.lambdas3.PendingTelemetryCleaner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Pending ads telemetry kept in the SQLite database of [sharedDb] until it is uploaded.
 */
class DefaultPendingTelemetryDataSource(
    override val sharedDb: PendingTelemetrySharedDb,
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PendingTelemetryDataSource {

    /**
     * transactionWithResult commits whatever CheckoutTelemetriesTransaction reads and writes as
     * one unit and returns the list it builds, with excludeIds and type handed to it.
     */
    override suspend fun checkoutTelemetries(type: String, excludeIds: Set<String>): List<PendingTelemetry> =
        withContext(dispatcher) {
            sharedDb.perform { db ->
                db.transactionWithResult(bodyWithReturn = CheckoutTelemetriesTransaction(db, excludeIds, type))
            }
        }

    override suspend fun completeTelemetries(vararg impressionIds: String, type: String) =
        withContext(dispatcher) {
            sharedDb.perform { it.pendingTelemetryQueries.deleteTelemetries(impressionIds.toList(), type) }
        }

    override suspend fun checkInTelemetries(vararg impressionIds: String, type: String) =
        withContext(dispatcher) {
            sharedDb.perform { it.pendingTelemetryQueries.markTelemetriesCheckedIn(impressionIds.toList(), type) }
        }

    override suspend fun cleanUpAndRemoveFailedTelemetries(retentionPeriod: Duration) =
        withContext(dispatcher) {
            sharedDb.perform { db -> db.transaction(body = PendingTelemetryCleaner(db, retentionPeriod)) }
        }

    /**
     * timeStamp is read as whole seconds: 90 becomes the Instant 90 seconds after the Unix epoch,
     * so nothing finer than a second is kept; payload is passed on as attributes.
     */
    companion object {
        /**
         * Maps a pendingTelemetry row; timeStamp is stored in epoch seconds.
         */
        fun toPendingTelemetry(
            impressionId: String,
            timeStamp: Long,
            tenantId: String,
            appInstallId: String,
            userId: String,
            eventName: String,
            payload: LinkedHashMap<String, String>,
        ): PendingTelemetry = PendingTelemetry(
            impressionId = impressionId,
            timeStamp = Instant.fromEpochSeconds(timeStamp),
            tenantId = tenantId,
            appInstallId = appInstallId,
            userId = userId,
            eventName = eventName,
            attributes = payload,
        )
    }
}
