package com.caltano.platform.feature.products.presentation.api.viewmodel

/**
 * The card each product of a product component is shown as: a horizontal card, a vertical card,
 * or a vertical card with its add-to-cart control.
 */
public enum class ProductComponentViewStateType {
    HProductCard,
    VProductCard,
    IxmeTor,
}
