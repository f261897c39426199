package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Only ecommerceEnabled may be absent when decoding; it then stays null, unlike every other field.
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
