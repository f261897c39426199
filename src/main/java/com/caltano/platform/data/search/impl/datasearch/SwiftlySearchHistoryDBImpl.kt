/*
 * Holds the search-history database as SqlDelight code. The implementation gives its driver and
 * column adapter to one SearchHistoryQueries instance and inherits transaction handling from
 * TransacterImpl. The nested Schema creates the SearchHistory table at version 1.
 */
package com.caltano.platform.data.search.impl.datasearch

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.db.SqlDriver
import com.caltano.platform.data.search.impl.SearchHistory
import com.caltano.platform.data.search.impl.SearchHistoryQueries
import com.caltano.platform.data.search.impl.SwiftlySearchHistoryDB

internal class SwiftlySearchHistoryDBImpl(
    driver: SqlDriver,
    SearchHistoryAdapter: SearchHistory.Adapter,
) : TransacterImpl(driver),
    SwiftlySearchHistoryDB {

    /**
     * Built once, over the same driver that the transacter wraps.
     */
    override val searchHistoryQueries: SearchHistoryQueries = SearchHistoryQueries(
        driver = driver,
        SearchHistoryAdapter = SearchHistoryAdapter
    )

    /**
     * create issues a single CREATE TABLE. Because entryId uses AUTOINCREMENT, SQLite gives each
     * new row a fresh id and does not reuse ids of deleted rows.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(
                identifier = null,
                sql = """
                  |CREATE TABLE SearchHistory(
                  |    entryId INTEGER PRIMARY KEY AUTOINCREMENT,
                  |    query TEXT NOT NULL,
                  |    userId TEXT NOT NULL,
                  |    timeStamp INTEGER NOT NULL
                  |)
                """.trimMargin(),
                parameters = 0,
                binders = null,
            )
            return QueryResult.Unit
        }

        // Returns Unit without running any statement or invoking the AfterVersion callbacks,
        // whatever oldVersion and newVersion are.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> {
            return QueryResult.Unit
        }

    }
}
