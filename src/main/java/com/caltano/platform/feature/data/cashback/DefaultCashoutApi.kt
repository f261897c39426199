package com.caltano.platform.feature.data.cashback

import com.caltano.platform.swiftlyservice.loyalty.api.CashoutRoutesApi

/**
 * Cashout API backed by [CashoutRoutesApi].
 */
class DefaultCashoutApi(
  internal val cashoutRoutesApi: CashoutRoutesApi,
)
