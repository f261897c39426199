/*
 * Holds one store's identity, address, phone numbers, hours, amenities and shopping modes as a
 * kotlinx-serializable record. Static companion functions expose list serializers that match its
 * four list-typed properties.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The null default on ecommerceEnabled lets decoding accept input that leaves that field out.
 */
@Serializable
data class StoreInformation(
    val id: String,
    val number: String,
    val displayName: String,
    val location: StoreAddress,
    val phoneNumbers: List<PhoneNumber>,
    val hours: List<StoreHours>,
    val amenities: List<StoreAmenity>,
    val waysToShop: List<String>,
    val ecommerceEnabled: Boolean? = null
)
{
    /**
     * The numbering follows the order the lists are declared in, so first serves phoneNumbers and
     * fourth serves waysToShop.
     */
    public companion object {
        @JvmStatic public fun fourthChildSerializer(): KSerializer<*> = ListSerializer(String.serializer())
        @JvmStatic public fun thirdChildSerializer(): KSerializer<*> = ListSerializer(StoreAmenity.serializer())
        @JvmStatic public fun secondChildSerializer(): KSerializer<*> = ListSerializer(StoreHours.serializer())
        @JvmStatic public fun firstChildSerializer(): KSerializer<*> = ListSerializer(PhoneNumber.serializer())
    }
}
