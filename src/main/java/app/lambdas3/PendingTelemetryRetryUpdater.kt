/*
 * Runs inside a SQLDelight transaction after failed delivery of pending telemetry. For the given
 * impression ids and event name, it returns those rows to the checked-in state so a later attempt
 * can pick them up.
 */
package app.lambdas3

import app.cash.sqldelight.TransactionWithoutReturn
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb

class PendingTelemetryRetryUpdater(
    val db: SwiftlyAdsPendingTelemetryDb,
    val impressionIds: Array<out String>,
    val eventName: String,
) : Function1<TransactionWithoutReturn, Unit> {
  public override fun invoke(it: TransactionWithoutReturn) {
    val pendingTelemetryQueries = db.pendingTelemetryQueries
    // Bumps retryCount and checks the matching rows back in
    pendingTelemetryQueries.markTelemetriesCheckedIn(impressionIds.asList(), eventName)
  }
}
