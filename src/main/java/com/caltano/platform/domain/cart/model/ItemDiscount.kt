/*
 * Holds the discount title for a cart line.
 */
package com.caltano.platform.domain.cart.model

data class ItemDiscount(
    val title: String
)
