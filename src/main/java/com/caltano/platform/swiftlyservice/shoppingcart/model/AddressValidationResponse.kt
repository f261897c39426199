package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails unless all three fields are present.
 */
@Serializable
data class AddressValidationResponse(
    val status: ValidationStatus,
    val invalidComponents: List<InvalidAddressComponent>,
    val suggestedAddresses: List<SuggestedAddress>,
)
