/*
 * Serves store details by id from an in-memory map and goes to the remote data source only when
 * that id has no cached entry.
 */
package com.caltano.platform.data.store.detail

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.outcome.Outcome

/**
 * Fetches store details and keeps them in an in-memory cache.
 */
class DefaultStoreDetailRepository(private val storeDetailRemoteDataSource: DefaultStoreDetailRemoteDataSource) {
    private val cache = mutableMapOf<String, StoreDetailV2>()

    /**
     * Only a successful fetch is written to the cache, so after a failure the next call for the
     * same id fetches again.
     */
    suspend fun getStoreDetailV2(storeId: String): Outcome<StoreDetailV2, Error> =
        cache[storeId]?.let { Outcome.Success(it) }
            ?: storeDetailRemoteDataSource.getStoreDetailV2(storeId = storeId).doOnSuccess { cache[storeId] = it }
}
