package com.caltano.platform.feature.products.presentation.api.util

/**
 * Which part of a product card was tapped; [analyticsName] is what the tap event reports.
 */
public enum class ProductTapType(public val analyticsName: String) {
    CardBody("card_body"),
    AddToList("add_to_list"),
    AddToCart("add_to_cart"),
}
