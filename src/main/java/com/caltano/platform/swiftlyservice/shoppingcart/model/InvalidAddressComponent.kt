/*
 * Serializable record tying an AddressComponent to a reason code and readable reason.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class InvalidAddressComponent(
    val component: AddressComponent,
    val reasonCode: String,
    val reason: String
)
