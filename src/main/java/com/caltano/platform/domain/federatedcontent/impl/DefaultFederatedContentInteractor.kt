/*
 * Passes featured-card list requests straight to the repository, with one overload keyed by a
 * ScreenName and one keyed by a String.
 */
package com.caltano.platform.domain.federatedcontent.impl

import com.caltano.platform.framework.log.ScreenName

public class DefaultFederatedContentInteractor(
    private val repository: DefaultFederatedContentRepository
) {
    suspend fun getSwiftlyFeaturedCardList(screen: ScreenName) = repository.getSwiftlyFeaturedCardList(screen)

    /** The list of the component with this id. */
    suspend fun getSwiftlyFeaturedCardList(screen: String) = repository.getSwiftlyFeaturedCardList(screen)
}
