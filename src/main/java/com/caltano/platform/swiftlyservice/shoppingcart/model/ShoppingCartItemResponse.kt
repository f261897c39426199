/*
 * Serializable shape of one cart line item with nested quantity and price objects.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

/**
 * Because note and discount default to null, decoded input may omit them.
 */
@Serializable
data class ShoppingCartItemResponse(
    val id: String,
    val productId: String,
    val title : String,
    val imageUrl : String,
    val quantity : ItemQuantityResponse,
    val price: ItemPriceResponse,
    val note : String? = null,
    val discount : ShoppingCartItemResponseDiscount? = null
)
