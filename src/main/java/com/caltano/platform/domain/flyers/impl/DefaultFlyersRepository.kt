/*
 * Fetches flyers, single flyer pages and a flyer's page lists. Each goes through its own
 * DataFetchDelegate, which pairs a network call, a cache lookup and a step that writes network
 * results into the local data source's caches. The three caches are separate maps, so an entry in
 * one never serves another delegate. Only the page-list delegate is wrapped by a method here; the
 * other two are internal properties.
 */
package com.caltano.platform.domain.flyers.impl

import com.caltano.platform.data.flyers.impl.DefaultFlyersLocalDataSource
import com.caltano.platform.domain.flyers.FlyersRemoteDataSource
import com.caltano.platform.domain.flyers.model.SwiftlyFlyer
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.framework.data.dfd.DataFetchDelegate
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Repository responsible for fetching swiftly flyers and flyer pages
 * from both network and local cache.
 */
public class DefaultFlyersRepository(
    private val remoteDataSource: FlyersRemoteDataSource,
    private val localDataSource: DefaultFlyersLocalDataSource,
) {
    /**
     * The key's first element is the cache key, and the second (region) reaches only the network
     * call. Storing groups the result by each flyer's storeId, so one response can fill several
     * cache entries, and each such entry is replaced whole.
     */
    internal val flyerFetchDelegate = DataFetchDelegate<Pair<String, String?>, List<SwiftlyFlyer>, Error>(
        remoteFetch = { (flyerId, region) -> remoteDataSource.getSwiftlyFlyers(flyerId, region) },
        localFetch = { (storeId, _) ->
            localDataSource.getFlyerCache()[storeId].let {
                // An empty cached list counts as a miss, so a store with no flyers is fetched
                // again rather than served an empty list.
                if (it != null && it.isNotEmpty()) {
                    Outcome.Success(it)
                } else {
                    Outcome.Error(Error.Cache)
                }
            }
        },
        store = { _, result ->
            result
                .groupBy { flyer -> flyer.storeId }
                .forEach { (storeId, flyers) ->
                    localDataSource.getFlyerCache()[storeId] = flyers
                }
        },
    )

    /**
     * Only the key's first element is used for the cache lookup, and the page number reaches only
     * the network call. Stored pages are keyed by their own pageId.
     */
    internal val flyerPageFetchDelegate = DataFetchDelegate<Pair<String, Int>, SwiftlyFlyerPage, Error>(
        remoteFetch = { (flyerId, pageNumber) ->
            remoteDataSource.getSwiftlyFlyerPage(
                flyerId = flyerId,
                pageNumber = pageNumber,
            )
        },
        localFetch = { (pageId, _) ->
            localDataSource.getFlyerPageCache()[pageId].let {
                if (it != null) {
                    Outcome.Success(it)
                } else {
                    Outcome.Error(Error.Cache)
                }
            }
        },
        store = { _, result ->
            localDataSource.getFlyerPageCache()[result.pageId] = result
        },
    )

    private val flyerPagesFetchDelegate =
        DataFetchDelegate<String, List<SwiftlyFlyerPage>, Error>(
            remoteFetch = { flyerId ->
                remoteDataSource.getSwiftlyFlyerPages(flyerId)
            },
            localFetch = { flyerId ->
                localDataSource.getFlyerListCache()[flyerId].let {
                    // Unlike the flyer cache, an empty cached list here is returned as a hit.
                    if (it != null) {
                        Outcome.Success(it)
                    } else {
                        Outcome.Error(Error.Cache)
                    }
                }
            },
            store = { flyerId, result ->
                localDataSource.getFlyerListCache()[flyerId] = result
            },
        )

    /** A flyer's pages; useCache false skips the cache and asks the network. */
    internal suspend fun getFlyerPagesByFlyerId(flyerId: String, useCache: Boolean): Outcome<List<SwiftlyFlyerPage>, Error> =
        flyerPagesFetchDelegate.fetch(flyerId, !useCache)
}
