/*
 * One pending quantity edit: the value to send, the value to restore on failure, and the product
 * for logging.
 */
package com.caltano.platform.domain.cart.impl.model

data class ItemQuantityUpdate(
    val newQuantity: String, val oldQuantity: String, val productId: String
)
