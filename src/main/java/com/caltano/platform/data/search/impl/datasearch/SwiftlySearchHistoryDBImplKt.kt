/*
 * Lets callers build the database as SwiftlySearchHistoryDB::class.newInstance(driver, adapter)
 * without reaching the internal class; each call returns a new instance.
 */
@file:JvmName("SwiftlySearchHistoryDBImplKt")

package com.caltano.platform.data.search.impl.datasearch

import app.cash.sqldelight.db.SqlDriver
import com.caltano.platform.data.search.impl.SearchHistory
import com.caltano.platform.data.search.impl.SwiftlySearchHistoryDB
import kotlin.reflect.KClass

fun KClass<SwiftlySearchHistoryDB>.newInstance
    (driver: SqlDriver, SearchHistoryAdapter: SearchHistory.Adapter): SwiftlySearchHistoryDB =
    SwiftlySearchHistoryDBImpl(
        driver = driver,
        SearchHistoryAdapter = SearchHistoryAdapter,
    )
