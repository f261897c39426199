/*
 * Holds one address from a successful addresses POST response, decoded with kotlinx.serialization
 * using the listed JSON keys.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.SerialName

/**
 * Decoding fails if any of the six string keys is absent; only isDefault may be missing, and then
 * it is null.
 */
@kotlinx.serialization.Serializable
data class ShoppingCartApiV1AddressesPost200Response (

    @SerialName("id")
    val id: kotlin.String,

    @SerialName("alias")
    val alias: kotlin.String,

    @SerialName("firstLine")
    val firstLine: kotlin.String,

    @SerialName("city")
    val city: kotlin.String,

    @SerialName("state")
    val state: kotlin.String,

    @SerialName("postalCode")
    val postalCode: kotlin.String,

    @SerialName("isDefault")
    val isDefault: kotlin.Boolean? = null

)
