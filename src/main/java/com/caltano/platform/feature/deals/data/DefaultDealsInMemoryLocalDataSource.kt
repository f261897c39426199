/*
 * Holds deals in memory under four caches: a full list, lists keyed by store id, lists keyed by an
 * exact latitude/longitude pair, and single deals keyed by id. Each cache stays null until it is
 * first written. Every store and fetch runs inside the supplied coroutine context, so those calls
 * are serialized when that context uses one thread. Stores overwrite any entry under the same key,
 * fetches report any miss as Error.Cache, and clear returns all four caches to null.
 */
package com.caltano.platform.feature.deals.data

import com.caltano.platform.feature.deals.models.Deal
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * A simple in-memory deals data source
 */
class DefaultDealsInMemoryLocalDataSource constructor(
    private val singleThreadedContext: CoroutineContext
) : Clearable {

    /**
     * Null means never stored; a stored empty list is still returned as a success.
     */
    private var allDeals: List<Deal>? = null

    /**
     * Keys are exact Double pairs, so 51.5 and 51.50001 are separate entries, with no rounding or
     * nearness lookup.
     */
    private var dealsByLatLng: MutableMap<Pair<Double, Double>, List<Deal>>? = null

    private var dealsByStoreId: MutableMap<String, List<Deal>>? = null

    private var dealById: MutableMap<String, Deal>? = null

    /**
     * Resets every cache to its never-stored state, so every later fetch returns Error.Cache until
     * something is stored again.
     */
    override suspend fun clear() {
        allDeals = null
        dealsByLatLng = null
        dealsByStoreId = null
        dealById = null
    }

    suspend fun storeAllDeals(deals: List<Deal>): Outcome<Unit, Error> =
        withContext(singleThreadedContext) {
            allDeals = deals
            Outcome.Success(Unit)
        }

    suspend fun storeDealsByStoreId(storeId: String, deals: List<Deal>): Outcome<Unit, Error> =
        withContext(singleThreadedContext) {
            // The map is created on first write, and put replaces any earlier list stored under
            // the same storeId.
            if (dealsByStoreId == null) {
                dealsByStoreId = mutableMapOf()
            }
            dealsByStoreId?.put(storeId, deals)
            Outcome.Success(Unit)
        }

    suspend fun storeDealById(id: String, deal: Deal): Outcome<Unit, Error> =
        withContext(singleThreadedContext) {
            if (dealById == null) {
                dealById = mutableMapOf()
            }
            dealById?.put(id, deal)
            Outcome.Success(Unit)
        }

    suspend fun storeDealsByLatLng(
        latitude: Double,
        longitude: Double,
        deals: List<Deal>
    ): Outcome<Unit, Error> = withContext(singleThreadedContext) {
        if (dealsByLatLng == null) {
            dealsByLatLng = mutableMapOf()
        }
        dealsByLatLng?.set(latitude to longitude, deals)
        Outcome.Success(Unit)
    }

    suspend fun fetchAllDeals(): Outcome<List<Deal>, Error> =
        withContext(singleThreadedContext) {
            if (allDeals != null) {
                Outcome.Success(checkNotNull(allDeals))
            } else {
                Outcome.Error(Error.Cache)
            }
        }

    suspend fun fetchDealsByStoreId(storeId: String): Outcome<List<Deal>, Error> =
        withContext(singleThreadedContext) {
            // A missing map and a missing key both give Error.Cache, so callers cannot tell
            // never-stored from not-found.
            if (dealsByStoreId == null) {
                Outcome.Error(Error.Cache)
            } else {
                val deals = dealsByStoreId?.get(storeId)
                if (deals != null) {
                    Outcome.Success(deals)
                } else {
                    Outcome.Error(Error.Cache)
                }
            }
        }

    suspend fun fetchDealById(id: String): Outcome<Deal, Error> =
        withContext(singleThreadedContext) {
            // Searches the full list, then every per-store list, then the id map, and the first
            // match wins, so a deal stored by id is returned only if neither list holds that id.
            allDeals?.firstOrNull { it.id == id }?.let {
                return@withContext Outcome.Success(it)
            }

            // Flattens all store lists on each call, so the cost grows with the total number of
            // stored deals.
            dealsByStoreId?.values?.flatten()?.firstOrNull { it.id == id }?.let {
                return@withContext Outcome.Success(it)
            }

            dealById?.get(id)?.let {
                return@withContext Outcome.Success(it)
            }

            Outcome.Error(Error.Cache)
        }

    suspend fun fetchDealsByLatLng(
        latitude: Double,
        longitude: Double
    ): Outcome<List<Deal>, Error> =
        withContext(singleThreadedContext) {
            if (dealsByLatLng == null) {
                Outcome.Error(Error.Cache)
            } else {
                // Looked up with the same exact pair that storeDealsByLatLng used as the key.
                val deals = dealsByLatLng?.get(latitude to longitude)
                if (deals != null) {
                    Outcome.Success(deals)
                } else {
                    Outcome.Error(Error.Cache)
                }
            }
        }
}
