package com.caltano.platform.domain.priretix.model

/**
 * The order selection options.
 */
sealed class WaysToShop(
    val value: String,
) {
    /**
     * Shopper shops in the store.
     */
    object InStore : WaysToShop("IN_STORE")

    /**
     * Shopper wants their order delivered at the destination.
     */
    object Delivery : WaysToShop("DELIVERY")

    /**
     * Shopper picks their order up inside the store.
     */
    object PickupInStore : WaysToShop("PICKUP_IN_STORE")

    /**
     * Shopper picks their order up at the curb.
     */
    object PickupCurbside : WaysToShop("PICKUP_CURBSIDE")

    /**
     * Shopper has no way to shop.
     */
    object Unknown : WaysToShop("")

    companion object {
        /**
         * Every subtype must be listed here, or fromValue can never return it. Read afresh, as a
         * subtype touched first is still null while this companion is built.
         */
        private val allWaysToShop get() =
            listOf(
                InStore,
                Delivery,
                PickupInStore,
                PickupCurbside,
                Unknown,
            )

        /**
         * Matching is exact and case-sensitive, so "delivery" returns null; any unlisted value
         * yields null instead of Unknown.
         */
        fun fromValue(value: String): WaysToShop? {
            return allWaysToShop.firstOrNull { it.value == value }
        }
    }
}
