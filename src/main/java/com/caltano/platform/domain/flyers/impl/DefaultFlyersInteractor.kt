/*
 * Fetches a store's flyers through the repository's fetch delegate, and exposes mutable loading
 * and count fields that other code may read or set.
 */
package com.caltano.platform.domain.flyers.impl

import com.caltano.platform.domain.flyers.model.SwiftlyFlyer
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

public class DefaultFlyersInteractor(internal val flyersRepository: DefaultFlyersRepository) {
    public var isLoading: Boolean = false
    public var totalCount: Int = 0

    /**
     * The pair holds a store id and an optional preview token; both it and the retry flag go to
     * the delegate unchanged.
     */
    public suspend fun getFlyers(storeIdAndPreviewToken: Pair<String, String?>, retryNetworkOnCacheMiss: Boolean): Outcome<List<SwiftlyFlyer>, Error> =
        flyersRepository.flyerFetchDelegate.fetch(storeIdAndPreviewToken, retryNetworkOnCacheMiss)
}
