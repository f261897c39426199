/*
 * Wraps shopper addresses in a records list, and each element is serialized as a
 * ShopperAddressResponse.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
public data class ShopperAddressesResponse(
    val records: List<ShopperAddressResponse>,
)
