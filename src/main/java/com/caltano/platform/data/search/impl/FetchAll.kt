/*
 * Holds one search history row as the fetchAll query reads it.
 */
package com.caltano.platform.data.search.impl

public data class FetchAll public constructor(

    public val entryId: Int,

    public val query: String,

    public val timeStamp: Long
)
