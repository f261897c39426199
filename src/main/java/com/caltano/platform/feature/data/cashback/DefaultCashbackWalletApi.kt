package com.caltano.platform.feature.data.cashback

import com.caltano.platform.swiftlyservice.loyalty.api.RebatesWalletRoutesApi

/**
 * Cashback wallet API backed by [RebatesWalletRoutesApi].
 */
class DefaultCashbackWalletApi(
  internal val walletRoutesApi: RebatesWalletRoutesApi,
)
