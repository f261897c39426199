package com.caltano.platform.feature.data.cashback.activity

import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActivityRoutesApi

/**
 * Cashback activity API backed by [RebatesActivityRoutesApi].
 */
class DefaultCashbackActivityApi(
  internal val rebatesActivityApi: RebatesActivityRoutesApi,
)
