package com.caltano.platform.domain.priretix.impl

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource

/**
 * DefaultShopperAddressRepository abstracts access to shopper addresses.
 *
 * @property remoteDataSource The remote data source.
 */
class DefaultShopperAddressRepository(
    private val remoteDataSource: DefaultShopperAddressRemoteDataSource,
)
