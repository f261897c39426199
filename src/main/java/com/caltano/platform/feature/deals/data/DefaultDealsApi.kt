package com.caltano.platform.feature.deals.data

import com.caltano.platform.swiftlyservice.loyalty.api.DealRoutesApi

/**
 * Holds a DealRoutesApi instance. This class declares no members of its own.
 */
class DefaultDealsApi(private val dealsApi: DealRoutesApi)
