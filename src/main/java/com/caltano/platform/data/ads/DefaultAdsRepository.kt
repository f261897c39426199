package com.caltano.platform.data.ads

import com.caltano.platform.domain.ads.AdsRemoteDataSource
import com.caltano.platform.domain.ads.models.AdFetchParams
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.dfd.DataFetchDelegate

class DefaultAdsRepository(
    internal val appConfigurationProvider: AppConfigurationProvider,
    private val adsRemoteDataSource: AdsRemoteDataSource,
    private val adsPlacementRemoteDataSource: AdsRemoteDataSource,
    private val adsLocalDataSource: InMemoryAdsLocalDataSource,
) {
    /**
     * Only adsPlacementRemoteDataSource is used for remote fetches. The local source is read and
     * updated with the same AdFetchParams, so cached ads are stored per parameter set.
     */
    internal val fetchDelegate =
        DataFetchDelegate(
            remoteFetcher = { params: AdFetchParams ->
                adsPlacementRemoteDataSource.getAd(params.placementName, params.screenName, params.categoryId, params.searchTerm)
            },
            localFetcher = { params ->
                adsLocalDataSource.getAd(params)
            },
            localUpdate = { params, data ->
                adsLocalDataSource.updateAd(params, data)
            }
        )
}
