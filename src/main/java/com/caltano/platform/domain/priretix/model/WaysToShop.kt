package com.caltano.platform.domain.priretix.model

/**
 * The order selection options.
 */
sealed class WaysToShop(
    val value: String,
) {
    /**
     * Shopper wants their order delivered at the destination.
     */
    object ForDelivery : WaysToShop("DELIVERY")

    /**
     * Shopper wants their order as pick up.
     */
    object ForPickup : WaysToShop("PICKUP")

    /**
     * Shopper wants their order in a virtual secondary fridge.
     */
    object ForStorage : WaysToShop("FRIDGE")

    /**
     * Shopper wants their order as gift.
     */
    object ForGift : WaysToShop("GIFTBOX")

    /**
     * Shopper has no way to shop.
     */
    object Unselected : WaysToShop("")

    companion object {
        /**
         * Every subtype must be listed here, or fromValue can never return it.
         */
        private val allWaysToShop =
            listOf(
                ForDelivery,
                ForPickup,
                ForStorage,
                ForGift,
                Unselected,
            )

        /**
         * Matching is exact and case-sensitive, so "delivery" returns null; any unlisted value
         * yields null instead of Unselected.
         */
        fun fromValue(value: String): WaysToShop? {
            return allWaysToShop.firstOrNull { it.value == value }
        }
    }
}
