/*
 * Passes every shopper address read and write to DefaultShopperAddressRemoteDataSource with the
 * same arguments in the same order, adding no caching, mapping or error handling. Each return type
 * is inferred from the data source, so results and failures reach the interactor exactly as the
 * data source produces them.
 */
package com.caltano.platform.domain.priretix.impl

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource

/**
 * DefaultShopperAddressRepository abstracts access to shopper addresses.
 *
 * @property remoteDataSource The remote data source.
 */
class DefaultShopperAddressRepository(
    private val remoteDataSource: DefaultShopperAddressRemoteDataSource,
) {
    suspend fun getAddresses() = remoteDataSource.getAddresses()

    suspend fun getAddress(id: String) = remoteDataSource.getAddress(id)

    suspend fun getDefaultAddress() = remoteDataSource.getDefaultAddress()

    suspend fun setDefaultAddress(id: String) = remoteDataSource.setDefaultAddress(id)

    suspend fun addAddress(alias: String, firstLine: String, city: String, state: String, postalCode: String) =
        remoteDataSource.addAddress(alias, firstLine, city, state, postalCode)

    /**
     * The id comes first, followed by the same fields in the same order as addAddress.
     */
    suspend fun editAddress(id: String, alias: String, firstLine: String, city: String, state: String, postalCode: String) =
        remoteDataSource.editAddress(id, alias, firstLine, city, state, postalCode)

    suspend fun deleteAddress(id: String) = remoteDataSource.deleteAddress(id)
}
