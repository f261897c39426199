/*
 * Passes history reads and writes straight to the local data source, with no caching or changes,
 * so the ordering, deduplication and error mapping all come from that class.
 */
package com.caltano.platform.data.search.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

public class DefaultSearchHistoryRepository(
    private val searchHistoryLocalDataSource: DefaultSearchHistoryLocalDataSource,
) {

    suspend fun getSearchHistory(userId: String): Outcome<List<Pair<String, Int>>, Error> =
        searchHistoryLocalDataSource.fetchAllItems(userId)

    suspend fun insertItem(userID: String, query: String): Outcome<Boolean, Error> =
        searchHistoryLocalDataSource.storeItem(userID, query)
}
