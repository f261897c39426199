/*
 * Runs as the body of a SQLDelight transaction and cleans up the pending telemetry queue in a
 * fixed order. Stuck rows are checked back in first, then rows that exceeded their retry attempts
 * are deleted, then rows older than maxAge.
 */
package app.lambdas3

import app.cash.sqldelight.TransactionWithoutReturn
import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb
import java.time.Clock
import kotlinx.datetime.toKotlinInstant
import kotlin.time.Duration

class PendingTelemetryCleaner(
    val db: SwiftlyAdsPendingTelemetryDb,
    val maxAge: Duration,
) : Function1<TransactionWithoutReturn, Unit> {
  public override fun invoke(it: TransactionWithoutReturn) {
    val pendingTelemetryQueries = db.pendingTelemetryQueries
    // Rows left checked out are checked back in with one more retry
    pendingTelemetryQueries.checkinStuckCheckedOut()
    val retryQueries = db.pendingTelemetryQueries
    retryQueries.deleteExceededRetryAttempts()
    val ageQueries = db.pendingTelemetryQueries
    // The cutoff is the current UTC instant minus maxAge, in whole epoch seconds; with a maxAge of
    // one hour, it is now minus 3600.
    ageQueries.deleteOlderThan(
        Clock.systemUTC().instant().toKotlinInstant().minus(this.maxAge).epochSeconds)
  }
}
