/*
 * Forwards a shopper account to the remote identification source, with no caching, mapping or
 * error handling of its own.
 */
package com.caltano.platform.feature.inbox.repository

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource

internal class DefaultIdentifyShopperRepository(
    private val shopperIdentificationRemoteDataSource: ShopperIdentificationRemoteDataSource
) {
    suspend fun identifyAccount(account: ShopperAccount) {
        shopperIdentificationRemoteDataSource.identifyAccount(account)
    }
}
