/*
 * Reads and writes a user's search history through the shared database wrapper, so each call runs
 * on its dispatcher and any thrown exception becomes a cache error. Reads return query and entryId
 * pairs, and writes replace earlier copies of a query with one new timestamped row inside a single
 * transaction.
 */
package com.caltano.platform.data.search.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.datetime.Clock

public class DefaultSearchHistoryLocalDataSource(
    private val sharedDB: SwiftlySharedSearchHistoryDB,
    private val clock: Clock = Clock.System,
) {

    suspend fun fetchAllItems(userId: String): Outcome<List<Pair<String, Int>>, Error> =
        sharedDB.perform { db ->
            db.transactionWithResult {
                // The rows arrive newest timestamp first, but they are re-sorted by entryId
                // descending, so the ids set the final order; a user with no rows gives an empty
                // list.
                Outcome.Success(
                    db.searchHistoryQueries.fetchAll(userId).executeAsList()
                        .map { fetchAll -> fetchAll.query to fetchAll.entryId }
                        .sortedByDescending { it.second }
                )
            }
        }

    suspend fun storeItem(userId: String, query: String): Outcome<Boolean, Error> =
        sharedDB.perform { db ->
            db.transaction {
                // Earlier entries of the same query are dropped so it is stored only once.
                db.searchHistoryQueries.fetchAll(userId).executeAsList()
                    .filter { it.query == query }
                    .forEach { db.searchHistoryQueries.evictById(it.entryId) }
                db.searchHistoryQueries.insert(userId, query, clock.now().toEpochMilliseconds())
            }
            // This is reached only if the transaction finished, because any exception goes to the
            // catch in perform instead.
            Outcome.Success(true)
        }
}
