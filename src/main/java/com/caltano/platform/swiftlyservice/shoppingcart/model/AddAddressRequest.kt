/*
 * Serializable body of five strings; with no defaults, decoding fails if any field is missing.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class AddAddressRequest(
    val alias: String,
    val firstLine: String,
    val city: String,
    val state: String,
    val postalCode: String
)
