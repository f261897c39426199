/*
 * Caches one ad placement per combination of fetch parameters, in memory, under a string key built
 * from those parameters. Every read, write and clear runs inside the given coroutine context. That
 * keeps the plain mutable map from concurrent access as long as the context runs one task at a
 * time.
 */
package com.caltano.platform.data.ads

import com.caltano.platform.domain.ads.models.AdFetchParams
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class InMemoryAdsLocalDataSource(private val singleThreadedContext: CoroutineContext) : Clearable {

    private val adsByKey: MutableMap<String, SwiftlyAdPlacement> = mutableMapOf()

    /**
     * Null parts are dropped and the rest joined with "|"; for example, screen HOME, placement
     * banner, no category and search term milk give "HOME|banner|milk".
     */
    private fun generateKey(params: AdFetchParams): String {
        return listOfNotNull(
            params.screenName.name,
            params.placementName,
            params.categoryId,
            params.searchTerm
        ).joinToString(separator = "|")
    }

    suspend fun getAd(params: AdFetchParams): Outcome<SwiftlyAdPlacement, Error> {
        return withContext(singleThreadedContext) {
            val key = generateKey(params)
            // A cache miss returns Outcome.Error(Error.Cache) instead of null.
            adsByKey[key]
                ?.let { Outcome.Success(it) }
                ?: Outcome.Error(Error.Cache)
        }
    }

    suspend fun updateAd(params: AdFetchParams, ad: SwiftlyAdPlacement) {
        withContext(singleThreadedContext) {
            val key = generateKey(params)
            // Overwrites any ad already stored under the same key.
            adsByKey[key] = ad
        }
    }

    override suspend fun clear() {
        withContext(singleThreadedContext) {
            adsByKey.clear()
        }
    }
}
