package com.caltano.platform.data.flyers.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.SwiftlyFlyerApi

/**
 * The flyer endpoints that [DefaultFlyersRemoteDataSource] calls, over the generated
 * [SwiftlyFlyerApi]; a flyer's pages come from one route, with or without a page number.
 */
class DefaultFlyersApi(val swiftlyFlyerApi: SwiftlyFlyerApi) {
    suspend fun getSwiftlyFlyerPage(flyerId: String, pageNumber: Int? = null): Outcome<SwiftlyHttpResponse, Error> =
        swiftlyFlyerApi.getSwiftlyFlyerPage(flyerId, pageNumber)
}
