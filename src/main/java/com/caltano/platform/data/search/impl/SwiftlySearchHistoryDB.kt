/*
 * SQLDelight database for search history: the companion exposes the schema and builds the database
 * from a driver and the SearchHistory column adapter.
 */
package com.caltano.platform.data.search.impl

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.caltano.platform.data.search.impl.datasearch.SwiftlySearchHistoryDBImpl
import com.caltano.platform.data.search.impl.datasearch.newInstance

public interface SwiftlySearchHistoryDB : Transacter {
    public val searchHistoryQueries: SearchHistoryQueries

    public companion object {
        public val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = SwiftlySearchHistoryDBImpl.Schema

        /**
         * The invoke operator lets callers write SwiftlySearchHistoryDB(driver, adapter), with the
         * adapter supplying the Int-to-Long conversion for entryId.
         */
        public operator fun invoke(driver: SqlDriver, SearchHistoryAdapter: SearchHistory.Adapter): SwiftlySearchHistoryDB =
            SwiftlySearchHistoryDB::class.newInstance(driver, SearchHistoryAdapter)
    }
}
