/*
 * Holds four shopping-list feature flags that default to off, so a missing field decodes as false.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListConfiguration(
    val isShoppingListEnabled: Boolean = false,
    val isReorderEnabled: Boolean = false,
    val isQuantityStepperEnabled: Boolean = false,
    val isShoppingListCircularOfferEnabled: Boolean = false,
) {
    companion object {
        /**
         * Returns the no-argument instance, with every flag false.
         */
        fun default(): ShoppingListConfiguration = ShoppingListConfiguration()
    }
}
