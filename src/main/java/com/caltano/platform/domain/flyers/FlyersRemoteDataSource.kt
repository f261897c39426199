/*
 * Declares the flyer service calls, each returning an Outcome with an Error on failure: one page
 * by flyer id and page number, all pages for a store, and a store's flyers, where lastUpdate may
 * be null.
 */
package com.caltano.platform.domain.flyers

import com.caltano.platform.domain.flyers.model.SwiftlyFlyer
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * The flyers service: [com.caltano.platform.data.flyers.impl.DefaultFlyersRemoteDataSource].
 */
interface FlyersRemoteDataSource {
    suspend fun getSwiftlyFlyerPage(flyerId: String, pageNumber: Int): Outcome<SwiftlyFlyerPage, Error>

    suspend fun getSwiftlyFlyerPages(storeId: String): Outcome<List<SwiftlyFlyerPage>, Error>

    suspend fun getSwiftlyFlyers(storeId: String, lastUpdate: String?): Outcome<List<SwiftlyFlyer>, Error>
}
