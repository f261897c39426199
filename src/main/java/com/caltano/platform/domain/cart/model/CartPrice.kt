/*
 * Cart-wide price texts; the discount and savings texts may be null.
 */
package com.caltano.platform.domain.cart.model

data class CartPrice(
    val totalListPriceText: String,
    val totalDiscountPriceText: String?,
    val totalSavingsText: String?,
)
