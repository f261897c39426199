package com.caltano.platform.data.search.impl

import app.cash.sqldelight.ColumnAdapter

/**
 * One row of the SearchHistory table.
 */
public data class SearchHistory(
    public val entryId: Int,
    public val query: String,
    public val userId: String,
    public val timeStamp: Long,
) {
    /**
     * The entryId column is an SQLite integer read and written as an Int.
     */
    public class Adapter(
        public val entryIdAdapter: ColumnAdapter<Int, Long>,
    )
}
