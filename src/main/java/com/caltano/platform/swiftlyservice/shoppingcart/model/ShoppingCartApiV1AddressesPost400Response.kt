/*
 * Holds an address validation result as a serializable record: its status, the invalid components,
 * and suggested addresses.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all three fields are present.
 */
@Serializable
public data class ShoppingCartApiV1AddressesPost400Response(
    val status: ValidationStatus,
    val invalidComponents: List<InvalidAddressComponent>,
    val suggestedAddresses: List<SuggestedAddress>,
)
