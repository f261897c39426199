/*
 * Groups delivery settings: a card list id, an image asset name and three separate order item
 * sections.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts input that omits any of them.
 */
@Serializable
data class DeliveryConfiguration(
    val cardListId: String = "4",
    val imageAssetName: String = "",
    val catering: OrderItemConfiguration = OrderItemConfiguration(),
    val bakeryDesserts: OrderItemConfiguration = OrderItemConfiguration(),
    val flowersGifts: OrderItemConfiguration = OrderItemConfiguration(),
)
