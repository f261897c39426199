package com.caltano.platform.domain.priretix.model

/**
 * Shopper addresses model.
 */
data class ShopperAddresses(
    val records: List<ShopperAddress>,
)
