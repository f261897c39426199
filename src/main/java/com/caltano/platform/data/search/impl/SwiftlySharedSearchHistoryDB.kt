/*
 * Owns one database that opens lazily and runs callers' work against it on a given dispatcher. The
 * database is built on the first await of the deferred: the driver is made for the schema and file
 * name, foreign keys are turned on, and then the entryId column adapter is attached. perform
 * awaits that shared instance, runs the block, and turns any exception into a cache error.
 */
package com.caltano.platform.data.search.impl

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

public class SwiftlySharedSearchHistoryDB constructor(
    public val coroutineContext: CoroutineDispatcher,
    private val driverProvider: suspend (SqlSchema<QueryResult.Value<Unit>>, String) -> SqlDriver
) {

    // Opened on first await; every perform call shares this one instance.
    public val database: Deferred<SwiftlySearchHistoryDB> =
        CoroutineScope(coroutineContext + SupervisorJob()).async(start = CoroutineStart.LAZY) {
            val driver = driverProvider.invoke(SwiftlySearchHistoryDB.Schema, dbName)
            driver.execute(null, "PRAGMA foreign_keys=ON", 0)
            SwiftlySearchHistoryDB(driver, SearchHistory.Adapter(entryIdAdapter = IntColumnAdapter))
        }

    internal val dbName: String by lazy {
        "swiftly_search_history.db"
    }

    // Any exception while opening or using the database is reported as a cache error.
    public suspend fun <T> perform(block: suspend (SwiftlySearchHistoryDB) -> Outcome<T, Error>): Outcome<T, Error> =
        withContext(coroutineContext) {
            try {
                // If opening failed, the deferred stays failed, so this await throws again on
                // every later call and each perform returns the cache error.
                block(database.await())
            } catch (e: Exception) {
                Outcome.Error(Error.Cache)
            }
        }
}
