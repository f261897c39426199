/*
 * Carries a store's coordinates, street address, timezone and postal code as a serializable value.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class StoreAddress(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address1: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val timezone: String? = null,
    val postalCode: String? = null
)
