/*
 * Serializable store location: address, city, timezone and postal code must be present when
 * decoded, while coordinates, state and country default to null if missing.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

@Serializable
public data class StoreLocation(
    val address1: String,
    val city: String,
    val timezone: String,
    val postalCode: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val state: String? = null,
    val country: String? = null,
)
