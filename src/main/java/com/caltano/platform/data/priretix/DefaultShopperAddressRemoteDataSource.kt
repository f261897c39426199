/*
 * Wraps the shopper address service client and turns each call into an Outcome holding domain
 * address models. Each method calls one endpoint with trailing arguments null and true, parses the
 * body with parseAsDto into a response DTO, then maps success through one of the two
 * toShopperAddress overloads. Only add and edit pass failures through the address error mapper;
 * the other methods return parse or call errors unchanged. The class keeps no state beyond its two
 * injected collaborators, so calls can run in any order.
 */
package com.caltano.platform.data.priretix

import com.caltano.platform.domain.priretix.model.AddressResult
import com.caltano.platform.domain.priretix.model.ShopperAddress
import com.caltano.platform.domain.priretix.model.ShopperAddresses
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.shoppingcart.model.AddAddressRequest
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressesResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost200Response

class DefaultShopperAddressRemoteDataSource(
    private val shoppersAddressApi: DefaultShoppersAddressApi,
    private val addressResultErrorMapper: DefaultAddressResultErrorMapper,
) {
    /**
     * Records are converted in the server's order, and an empty records list gives an empty
     * ShopperAddresses rather than an error.
     */
    suspend fun getAddresses(): Outcome<ShopperAddresses, Error> =
        shoppersAddressApi.shoppersAddressServiceApi
            .shoppingCartApiV1AddressesGet(null, null, true)
            .parseAsDto<ShopperAddressesResponse>()
            .mapSuccess { shopperAddressesResponse ->
                ShopperAddresses(shopperAddressesResponse.records.map { shopperAddressResponse ->
                    toShopperAddress(shopperAddressResponse)
                })
            }

    suspend fun getAddress(id: String): Outcome<ShopperAddress, Error> =
        shoppersAddressApi.shoppersAddressServiceApi
            .shoppingCartApiV1AddressesIdGet(id, null, true)
            .parseAsDto<ShopperAddressResponse>()
            .mapSuccess { shopperAddressResponse -> toShopperAddress(shopperAddressResponse) }

    suspend fun getDefaultAddress(): Outcome<ShopperAddress, Error> =
        shoppersAddressApi.shoppersAddressServiceApi
            .shoppingCartApiV1AddressesDefaultGet(null, true)
            .parseAsDto<ShopperAddressResponse>()
            .mapSuccess { shopperAddressResponse -> toShopperAddress(shopperAddressResponse) }

    /**
     * Success carries the address as the server returns it after the change, not the value that
     * was passed in.
     */
    suspend fun setDefaultAddress(
        id: String,
    ): Outcome<ShopperAddress, Error> =
        shoppersAddressApi.shoppersAddressServiceApi
            .shoppingCartApiV1AddressesIdDefaultPut(id, null, true)
            .parseAsDto<ShopperAddressResponse>()
            .mapSuccess { shopperAddressResponse -> toShopperAddress(shopperAddressResponse) }

    /**
     * The five strings go into AddAddressRequest by position, so their order must match that
     * constructor; swapping city and state would still compile because all are strings. Success is
     * wrapped in AddressResult.Ok, and failures are rewritten by addressResultErrorMapper.
     */
    suspend fun addAddress(
        alias: String,
        firstLine: String,
        city: String,
        state: String,
        postalCode: String,
    ): Outcome<AddressResult.Ok, Error> =
        shoppersAddressApi.shoppersAddressServiceApi
            .shoppingCartApiV1AddressesPost(
                AddAddressRequest(
                    alias,
                    firstLine,
                    city,
                    state,
                    postalCode,
                ),
                null,
                true,
            )
            .parseAsDto<ShoppingCartApiV1AddressesPost200Response>()
            .mapSuccess { shoppingCartApiV1AddressesPost200Response -> AddressResult.Ok(toShopperAddress(shoppingCartApiV1AddressesPost200Response)) }
            .mapError { error -> addressResultErrorMapper.mapError(error) }

    /**
     * Reuses the add request type with id as a separate argument, and parses the reply as the same
     * POST response DTO, so the add mapping and error handling apply unchanged.
     */
    suspend fun editAddress(
        id: String,
        alias: String,
        firstLine: String,
        city: String,
        state: String,
        postalCode: String,
    ): Outcome<AddressResult.Ok, Error> =
        shoppersAddressApi.shoppersAddressServiceApi
            .shoppingCartApiV1AddressesIdPut(
                id,
                AddAddressRequest(
                    alias,
                    firstLine,
                    city,
                    state,
                    postalCode
                ),
                null,
                true,
            )
            .parseAsDto<ShoppingCartApiV1AddressesPost200Response>()
            .mapSuccess { shoppingCartApiV1AddressesPost200Response -> AddressResult.Ok(toShopperAddress(shoppingCartApiV1AddressesPost200Response)) }
            .mapError { error -> addressResultErrorMapper.mapError(error) }

    /**
     * Parsing as Unit means success carries no data; errors are not passed through the address
     * error mapper.
     */
    suspend fun deleteAddress(id: String): Outcome<Unit, Error> =
        shoppersAddressApi.shoppersAddressServiceApi
            .shoppingCartApiV1AddressesIdDelete(id, null, true)
            .parseAsDto<Unit>()

    /**
     * A null isDefault becomes false, so the domain model always holds a definite flag; add and
     * edit results use this overload.
     */
    internal fun toShopperAddress(response: ShoppingCartApiV1AddressesPost200Response) = ShopperAddress(
        id = response.id,
        alias = response.alias,
        firstLine = response.firstLine,
        city = response.city,
        state = response.state,
        postalCode = response.postalCode,
        isDefault = response.isDefault ?: false,
    )

    /**
     * Copies the same fields as the overload above; a change to one mapping needs the same change
     * here so get and add results stay consistent.
     */
    internal fun toShopperAddress(response: ShopperAddressResponse) = ShopperAddress(
        id = response.id,
        alias = response.alias,
        firstLine = response.firstLine,
        city = response.city,
        state = response.state,
        postalCode = response.postalCode,
        isDefault = response.isDefault ?: false,
    )
}
