/*
 * Inside a SQLDelight transaction, reads pending telemetries matching the given impression IDs and
 * event name, marks those rows checked out, and returns them as they were read before marking.
 */
package com.caltano.platform.data.ads

import app.cash.sqldelight.TransactionWithReturn

class CheckoutTelemetriesTransaction(
    private val db: SwiftlyAdsPendingTelemetryDb,
    private val impressionIds: Set<String>,
    private val eventName: String,
) : (TransactionWithReturn<List<PendingTelemetry>>) -> List<PendingTelemetry> {
    override fun invoke(
        transaction: TransactionWithReturn<List<PendingTelemetry>>,
    ): List<PendingTelemetry> {
        val existingTelemetries = with(db.pendingTelemetryQueries) {
            fetchTelemetriesForCheckout(
                impressionIds,
                eventName,
                DefaultPendingTelemetryDataSource.Companion::toPendingTelemetry,
            ).executeAsList()
        }
        // Shadows the constructor set, so only IDs that matched a row are marked; requested IDs
        // with no row are ignored.
        val impressionIds = existingTelemetries.map { it.impressionId }
        // Sets state = 'CHECKED_OUT' for the fetched impressions of this event
        db.pendingTelemetryQueries.markTelemetriesCheckedOut(impressionIds, eventName)
        return existingTelemetries
    }
}
