package com.caltano.platform.domain.auth.model

/**
 * A shopper's account on the platform, with its attributes and API links.
 */
data class ShopperAccount(
    val swiftlyShopperId: String,
    val attributes: ShopperAttributes,
    val links: ShopperLinks
)
