/*
 * Holds the shopping and cart settings read through kotlinx.serialization, with defaults for every
 * field. The waysToShop getter turns the comma-separated waysToShopString into WaysToShopConfig
 * entries, and isEcommerceEnabled reads that list.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.ExternalUrlSerializer
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a missing field takes its default value; the two URL fields go
 * through ExternalUrlSerializer.
 */
@Serializable
data class EcommConfiguration(
    @Deprecated("Deprecated configuration option")
    val ecommEnabled: Boolean = false,
    @Deprecated("Deprecated configuration option")
    val productCardV2Enabled: Boolean = true,
    @Serializable(with = ExternalUrlSerializer::class) val checkoutUrl: ExternalUrl? = null,
    @Deprecated("Deprecated configuration option")
    @Serializable(with = ExternalUrlSerializer::class) val addNewAddressUrl: ExternalUrl? = null,
    val maxCartBadgeCount: Int = 99,
    val isBatchItemQuantityRequestsEnabled: Boolean = true,
    val itemQuantityChangeProcessDelayInMs: Int = 200,
    val checkoutUrlDeliveryModeArgument: String = "&delivery_mode=",
    val cartRedirectButtons: CartRedirectButtons = CartRedirectButtons(
        CartRedirectButton.Coupons,
        CartRedirectButton.ShoppingList,
    ),
    val waysToShopString: String = "InStore",
    val shopActionRequiresSelectedStore: Boolean = false,
) {

    /**
     * With the default "InStore" this is false, and it is true once Pickup or Delivery is listed.
     * The string is parsed again on each call.
     */
    fun isEcommerceEnabled(): Boolean =
        waysToShop.contains(WaysToShopConfig.Pickup) || waysToShop.contains(WaysToShopConfig.Delivery)

    // Comma-separated entry names; names that match no entry are skipped.
    val waysToShop: List<WaysToShopConfig>
        get() = when {
            // Only an empty string falls back to InStore. A string like "Foo" gives an empty list,
            // while "Pickup, Foo" gives [Pickup].
            waysToShopString.isEmpty() -> listOf(WaysToShopConfig.InStore)
            else -> waysToShopString.split(",").mapNotNull { mode ->
                WaysToShopConfig.entries.find { it.name == mode.trim() }
            }
        }

    companion object {
        fun default() = EcommConfiguration()
    }
}
