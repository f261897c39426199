/*
 * Forwards both featured-card lookups unchanged to the remote data source, so callers of either
 * overload get whatever that source returns, with nothing cached or transformed here.
 */
package com.caltano.platform.domain.federatedcontent.impl

import com.caltano.platform.framework.log.ScreenName

import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentRemoteDataSource

public class DefaultFederatedContentRepository(
    private val remoteDataSource: DefaultFederatedContentRemoteDataSource
) {
    suspend fun getSwiftlyFeaturedCardList(screenName: ScreenName) = remoteDataSource.getSwiftlyFeaturedCardList(screenName)

    suspend fun getSwiftlyFeaturedCardList(componentId: String) = remoteDataSource.getSwiftlyFeaturedCardList(componentId)
}
