/*
 * Holds one required title string, read and written by kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemDiscountResponse(
    val title: String
)
