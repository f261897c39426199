/*
 * Binds one pending telemetry event into a SQLDelight statement: six scalar fields go to
 * parameters 0 to 5, then the attribute map is flattened into a single string at 6. This is the
 * same column order that PendingTelemetryRowMapper reads back.
 */
package app.compose.items

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.dataads.PendingTelemetryQueries
import kotlin.collections.LinkedHashMap
import products.productcomponent.ShopperWaysToShopMapper

class PendingTelemetryInsertBinder(
    val eventId: String,
    val createdAt: Long,
    val eventName: String,
    val screen: String,
    val sessionId: String,
    val userId: String,
    val queries: PendingTelemetryQueries,
    val attributes: LinkedHashMap<String, String>,
) : Function1<Any?, Any?> {
    /**
     * The return value is whatever the last bindString call gives, because run yields its block's
     * last expression; Unit is not returned explicitly.
     */
    override fun invoke(p1: Any?): Any =
        (p1 as SqlPreparedStatement).run {
            bindString(0, eventId)
            bindLong(1, createdAt)
            bindString(2, eventName)
            bindString(3, screen)
            bindString(4, sessionId)
            bindString(5, userId)
            // Attributes are stored as one line per map entry
            bindString(6, queries.telemetryAdapter.payloadAdapter.run { attributes.entries.joinToString("\n", transform = ShopperWaysToShopMapper(this, 1) as (Map.Entry<String, String>) -> CharSequence) })
        }
}
