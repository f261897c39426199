package com.caltano.platform.feature.inbox.repository

import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource

/**
 * Holds only the remote shopper identification source and declares no members.
 */
internal class DefaultIdentifyShopperRepository(
    private val shopperIdentificationRemoteDataSource: ShopperIdentificationRemoteDataSource
)
