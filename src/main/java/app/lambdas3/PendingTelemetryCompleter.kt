/*
 * Marks pending telemetry rows as completed inside a SQLDelight transaction. Rows are selected by
 * the given impression ids together with the event name; the array is passed to the query as a
 * list.
 */
package app.lambdas3

import app.cash.sqldelight.TransactionWithoutReturn
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb

class PendingTelemetryCompleter(
    val db: SwiftlyAdsPendingTelemetryDb,
    val impressionIds: Array<out String>,
    val eventName: String,
) : Function1<TransactionWithoutReturn, Unit> {
  public override fun invoke(it: TransactionWithoutReturn) {
    val pendingTelemetryQueries = db.pendingTelemetryQueries
    // Marks the matching rows as COMPLETED
    pendingTelemetryQueries.updateStateCompleted(impressionIds.asList(), eventName)
  }
}
