/*
 * Holds order settings as a kotlinx-serializable value: a card list id, image host and path, and
 * nested pick-up, delivery and grocery delivery configurations.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class OrderConfiguration(
    val cardListId: String = "2",
    val imageHost: String = "",
    val imagePath: String = "",
    val pickUpConfiguration: PickUpConfiguration = PickUpConfiguration(),
    val deliveryConfiguration: DeliveryConfiguration = DeliveryConfiguration(),
    val groceryDeliveryConfiguration: GroceryDeliveryConfiguration = GroceryDeliveryConfiguration()
) {
    companion object {
        /**
         * Builds a fresh instance from every constructor default, including default nested
         * configurations.
         */
        fun default() = OrderConfiguration()
    }
}
