/*
 * Caches nearby-store lists per challenge and coordinate pair in memory, running every read, write
 * and clear inside singleThreadedContext.
 */
package com.caltano.platform.data.loyalty.nearbystores

import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class InMemoryChallengesChallengeNearbyStoresLocalDataSource(
    private val singleThreadedContext: CoroutineContext,
) : Clearable {

    // key = challengeId + lat + lon
    private var cache: MutableMap<String, List<NearbyStore>>? = null

    override suspend fun clear() {
        withContext(singleThreadedContext) {
            cache?.clear()
        }
    }

    suspend fun getNearbyStores(
        challengeId: String,
        latitude: Float,
        longitude: Float,
    ): Outcome<List<NearbyStore>, Error> = withContext(singleThreadedContext) {
        // The key joins the three values as strings: challenge "c1" at 1.5, 2.0 gives "c11.52.0",
        // so a hit needs the exact same float coordinates.
        val nearbyStores = cache?.get("$challengeId$latitude$longitude")
        // A missing key and a map not yet created both give Error.Cache.
        nearbyStores?.let { Outcome.Success(it) } ?: Outcome.Error(Error.Cache)
    }

    suspend fun updateNearbyStores(challengeId: String, latitude: Float, longitude:Float, stores: List<NearbyStore>): Outcome<Unit, Error> {
        return withContext(singleThreadedContext) {
            // The map is created on the first write, so clear() before any update does nothing.
            if (cache == null) {
                cache = mutableMapOf()
            }
            cache?.put("$challengeId$latitude$longitude", stores)
            Outcome.Success(Unit)
        }
    }
}
