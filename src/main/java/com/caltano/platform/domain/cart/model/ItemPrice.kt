/*
 * Per-unit and line-total price texts for one item; discount and savings texts may be null.
 */
package com.caltano.platform.domain.cart.model

data class ItemPrice(
    val listPriceText: String,
    val discountPriceText: String?,
    val savingsText: String?,
    val totalListPriceText: String,
    val totalDiscountPriceText: String?,
    val totalSavingsText: String?,
)
