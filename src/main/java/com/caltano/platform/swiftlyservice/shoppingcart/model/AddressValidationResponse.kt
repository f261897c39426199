/*
 * Serializable result of an address check, holding a status, the components flagged invalid and
 * any suggested replacement addresses.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AddressValidationResponse(
    val status: ValidationStatus,
    val invalidComponents: List<InvalidAddressComponent>,
    val suggestedAddresses: List<SuggestedAddress>,
)
{
    public companion object {
        @JvmStatic public fun invalidComponentsSerializer(): KSerializer<*> = ListSerializer(InvalidAddressComponent.serializer())
    }
}
