/*
 * Wires ad loading into a DataFetchDelegate that combines a remote fetch, a local lookup and a
 * local store, all driven by AdFetchParams. Remote loads go through the placement data source's
 * getAd, and results are kept in the in-memory local source.
 */
package com.caltano.platform.data.ads

import com.caltano.platform.domain.ads.AdsRemoteDataSource
import com.caltano.platform.domain.ads.models.AdFetchParams
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.dfd.DataFetchDelegate

class DefaultAdsRepository(
    internal val appConfigurationProvider: AppConfigurationProvider,
    internal val adsPlacementRemoteDataSource: AdsRemoteDataSource,
    internal val campaignDataSource: AdsRemoteDataSource,
    private val adsLocalDataSource: InMemoryAdsLocalDataSource,
) {
    /**
     * remoteFetch spreads AdFetchParams into getAd's four arguments, and store writes the result
     * back under the same params object. localFetch then reads by those params.
     */
    internal val fetchDelegate =
        DataFetchDelegate(
            remoteFetch = { params: AdFetchParams ->
                adsPlacementRemoteDataSource.getAd(params.placementName, params.screenName, params.categoryId, params.searchTerm)
            },
            localFetch = { params: AdFetchParams ->
                adsLocalDataSource.getAd(params)
            },
            store = { params: AdFetchParams, data: SwiftlyAdPlacement ->
                adsLocalDataSource.updateAd(params, data)
            }
        )
}
