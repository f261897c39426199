package com.caltano.platform.domain.cart.model

/**
 * Which way a cart item's quantity steps: up or down by its increment.
 */
enum class QuantityAction {
    ADD,
    SUBTRACT,
}
