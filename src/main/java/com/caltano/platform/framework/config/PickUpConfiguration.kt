/*
 * Holds pick-up settings decoded with kotlinx.serialization: a card list id, an image asset name
 * and three order item configurations.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so fields missing from the input fall back to these values.
 */
@Serializable
data class PickUpConfiguration(
    val cardListId: String = "3",
    val imageAssetName: String = "",
    val catering: OrderItemConfiguration = OrderItemConfiguration(),
    val bakeryDesserts: OrderItemConfiguration = OrderItemConfiguration(),
    val flowersGifts: OrderItemConfiguration = OrderItemConfiguration()
)
