package com.caltano.platform.feature.deals.data

import com.caltano.platform.swiftlyservice.loyalty.api.DealRoutesApi

/**
 * Holds the DealRoutesApi instance that the deals data source calls.
 */
class DefaultDealsApi(dealsApi: DealRoutesApi) {
    val dealRoutesApi: DealRoutesApi = dealsApi
}
