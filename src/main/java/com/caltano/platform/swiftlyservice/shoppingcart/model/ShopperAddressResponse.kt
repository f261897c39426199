/*
 * Holds one shopper address for kotlinx serialization; only isDefault may be missing from input,
 * and it then decodes to null.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
public data class ShopperAddressResponse(
    val id: String,
    val alias: String,
    val firstLine: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val isDefault: Boolean? = null,
)
