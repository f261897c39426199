/*
 * Lets callers list, read, set a default for, add, edit and delete shopper addresses, passing each
 * call unchanged to DefaultShopperAddressRepository and returning whatever it returns. Nothing is
 * cached or checked here, so ordering rules and failures come from the repository and below.
 */
package com.caltano.platform.domain.priretix.impl

import com.caltano.platform.framework.log.DefaultSwiftlyLogger

/**
 * DefaultShopperAddressInteractor works with shopper addresses through the repository.
 */
class DefaultShopperAddressInteractor(
    private val repository: DefaultShopperAddressRepository,
    logger: DefaultSwiftlyLogger,
) {
    suspend fun getAddresses() = repository.getAddresses()

    suspend fun getAddress(addressId: String) = repository.getAddress(addressId)

    suspend fun getDefaultAddress() = repository.getDefaultAddress()

    suspend fun setDefaultAddress(addressId: String) = repository.setDefaultAddress(addressId)

    /**
     * Every field is a String, so the compiler cannot catch swapped arguments; streetAddress lands
     * in the repository's firstLine.
     */
    suspend fun addAddress(alias: String, streetAddress: String, city: String, state: String, postalCode: String) =
        repository.addAddress(alias, streetAddress, city, state, postalCode)

    suspend fun editAddress(addressId: String, alias: String, streetAddress: String, city: String, state: String, postalCode: String) =
        repository.editAddress(addressId, alias, streetAddress, city, state, postalCode)

    suspend fun deleteAddress(addressId: String) = repository.deleteAddress(addressId)
}
