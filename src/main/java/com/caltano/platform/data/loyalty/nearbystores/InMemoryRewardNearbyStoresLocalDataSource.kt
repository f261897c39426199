/*
 * Caches lists of nearby stores in memory, one list per request. Every read, write and clear runs
 * inside the supplied coroutine context, so all access to the map goes through that context. The
 * map is created on the first update, and a lookup that finds nothing returns a cache error
 * instead of null.
 */
package com.caltano.platform.data.loyalty.nearbystores

import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class InMemoryRewardNearbyStoresLocalDataSource(
    private val singleThreadedContext: CoroutineContext
) : Clearable {

    /**
     * Stays null until the first update. Clearing empties the map but keeps it.
     */
    private var cache: LinkedHashMap<String, List<NearbyStore>>? = null

    override suspend fun clear() {
        withContext(singleThreadedContext) {
            cache?.clear()
        }
    }

    suspend fun getNearbyStores(
        offerId: String,
        deviceId: String,
        longitude: Float,
        latitude: Float
    ): Outcome<List<NearbyStore>, Error> {
        return withContext(singleThreadedContext) {
            // Entries are keyed by all request arguments joined together
            val key = "$offerId$deviceId$longitude$latitude"
            // A key that was never stored, a cleared map, or a map not yet created all give
            // Error.Cache.
            cache?.get(key)?.let { Outcome.Success(it) } ?: Outcome.Error(Error.Cache)
        }
    }

    suspend fun updateNearbyStores(
        offerId: String,
        deviceId: String,
        longitude: Float,
        latitude: Float,
        stores: List<NearbyStore>
    ): Outcome<Unit, Error> {
        return withContext(singleThreadedContext) {
            // The map is created lazily here, so clear and get before any update have nothing to
            // act on.
            if (cache == null) {
                cache = LinkedHashMap()
            }
            val key = "$offerId$deviceId$longitude$latitude"
            // Storing again under the same key replaces the earlier list.
            cache?.put(key, stores)
            Outcome.Success(Unit)
        }
    }
}
