/*
 * Turns one cursor row of pending telemetry into an object chosen by the caller. Columns 0 to 5
 * are read as strings and a long, column 6 is parsed back into an attribute map, and all seven
 * values go to the mapper function.
 */
package app.compose.items

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.dataads.PendingTelemetryQueries

class PendingTelemetryRowMapper(
    val mapper: (
        String,
        Long,
        String,
        String,
        String,
        String,
        Map<String, String>,
    ) -> Any,
    val queries: PendingTelemetryQueries,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =
        (p1 as SqlCursor).run {
            mapper(
                getString(0)!!,
                getLong(1)!!,
                getString(2)!!,
                getString(3)!!,
                getString(4)!!,
                getString(5)!!,
                queries.telemetryAdapter.payloadAdapter.run {
                    // Each line holds one "key|value" entry
                    getString(6)!!.split("\n").filter { it.isNotEmpty() }.associate { row ->
                        val parts = row.split("|", limit = 2)
                        // With limit 2, only the first pipe splits key from value, so "k|a|b"
                        // gives key k and value "a|b"; for duplicate keys, associate keeps the
                        // last entry.
                        parts[0] to parts[1]
                    }
                },
            )
        }
}
