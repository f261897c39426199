/*
 * Runs the SQL for the SearchHistory table through a SQLDelight driver: a delete by id, an insert
 * that gets a generated id, and a read for one user. Both writes notify listeners registered under
 * the table name, and the read query registers its listeners under that same name, so its
 * observers are told to re-run after either write. entryId is kept in a long column and passes
 * through the adapter when it is bound and decoded.
 */
package com.caltano.platform.data.search.impl

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class SearchHistoryQueries public constructor(

    driver: SqlDriver,

    private val SearchHistoryAdapter: SearchHistory.Adapter
) : TransacterImpl(driver) {

    public open fun evictById(entryId: Int): Unit {
        // The number is the statement's identifier, and notifyQueries below passes the same one.
        driver.execute(617918809, "DELETE FROM SearchHistory\nWHERE entryId = ?", 1) {
            bindLong(0, SearchHistoryAdapter.entryIdAdapter.encode(entryId))
        }
        notifyQueries(617918809) { emit ->
            emit("SearchHistory")
        }
    }

    /**
     * The database assigns entryId, so this insert binds no Int value and uses no adapter.
     */
    public fun insert(userId: String, query: String, timeStamp: Long): Unit {
        // entryId is not supplied.
        driver.execute(null, "INSERT INTO SearchHistory(userId, query, timeStamp)\nVALUES (?, ?, ?)", 3) {
            bindString(0, userId)
            bindString(1, query)
            bindLong(2, timeStamp)
        }
        notifyQueries(617918809) { emit ->
            emit("SearchHistory")
        }
    }

    public open fun fetchAll(userId: String): Query<FetchAll> {
        val mapper = { entryId: Int, query: String, timeStamp: Long ->
            FetchAll(entryId, query, timeStamp)
        }
        // Each row is read by column position, in the order the SELECT lists them, and the
        // non-null assertions throw if a column is null.
        return FetchAllQuery(userId) { cursor ->
            mapper(
                SearchHistoryAdapter.entryIdAdapter.decode(cursor.getLong(0)!!),
                cursor.getString(1)!!,
                cursor.getLong(2)!!
            )
        }
    }

    private inner class FetchAllQuery<out T : Any> public constructor(

        public val userId: String,

        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {

        override fun addListener(listener: Query.Listener) {
            driver.addListener("SearchHistory", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("SearchHistory", listener = listener)
        }

        /**
         * Rows come back for the bound user only, with the newest timestamp first.
         */
        public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1398665001, """
        |SELECT
        |    entryId,
        |    query,
        |    timeStamp
        |FROM SearchHistory
        |WHERE userId = ?
        |ORDER BY timeStamp DESC
        """.trimMargin(), mapper, 1) {
            bindString(0, userId)
        }

        public override fun toString(): String = "SearchHistory.sq:fetchAll"
    }
}
