/*
 * Wraps the wallet route API for the wallet data sources.
 */
package com.caltano.platform.data.loyalty.wallet

import com.caltano.platform.swiftlyservice.loyalty.api.DaldaVanRoutesApi

class DefaultWalletApi(val daldaVanRoutesApi: DaldaVanRoutesApi)
