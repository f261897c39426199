/*
 * Fills a real SQLite telemetry queue with four click events of different ages and upload
 * histories. It then runs one clean-up with the data source's retention period and checks out what
 * is left to see which rows survived. The rows reach their states only through the insert,
 * check-in and checkout calls made in order before the clean-up, so reordering those calls changes
 * what the final checkout returns.
 */
package com.caltano.platform.data.ads

import android.app.Application
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.days

// The ads telemetry queue's clean-up before each upload round, on a real SQLite database.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingTelemetryCleanupTest {
    /**
     * A database file named telemetry-test.db, opened through Robolectric's SQLite; Unconfined
     * runs the queries in the test's coroutine.
     */
    private val source: PendingTelemetryDataSource = DefaultPendingTelemetryDataSource(
        PendingTelemetrySharedDb(dbName = "telemetry-test.db") { schema, name ->
            AndroidSqliteDriver(schema, RuntimeEnvironment.getApplication(), name)
        },
        Dispatchers.Unconfined,
    )

    /**
     * Inserts a click row whose id is also its adId, with a timestamp set age before now; the
     * other string arguments are fixed.
     */
    private suspend fun store(id: String, age: kotlin.time.Duration = 0.days) =
        source.insertTelemetryEventIgnoringResults(id, Clock.System.now() - age, "t", "i", "u", "click", mapOf("adId" to id))

    @Test
    fun cleanUpChecksInStuckRowsAndDropsOldRowsAndRowsThatFailedTooOften() = runBlocking {
        store("fresh")
        // Eight days old; the test expects this row to fall outside the retention period and be
        // removed.
        store("old", age = 8.days)
        store("failing")
        // Three failed uploads, then a fourth that the app stopped in the middle.
        repeat(3) { source.checkInTelemetries("failing", type = "click") }
        store("stuck")
        source.checkoutTelemetries("click", setOf("fresh", "old"))

        // A single clean-up pass using the data source's own retention period.
        source.cleanUpAndRemoveFailedTelemetries(PendingTelemetryDataSource.retentionPeriod)

        // Only "fresh" and "stuck" are expected to remain; the ids are sorted so the comparison
        // does not depend on row order.
        assertEquals(listOf("fresh", "stuck"), source.checkoutTelemetries("click", emptySet()).map { it.impressionId }.sorted())
    }
}
