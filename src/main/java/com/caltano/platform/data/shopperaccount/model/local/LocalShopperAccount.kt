/*
 * Locally stored shopper account: an id plus attribute and link records, serializable as a whole.
 */
package com.caltano.platform.data.shopperaccount.model.local

import kotlinx.serialization.Serializable

/**
 * The attribute and link types must themselves be serializable for this to compile.
 */
@Serializable
data class LocalShopperAccount(
    val swiftlyShopperId: String,
    val attributes: LocalShopperAttributes,
    val links: LocalShopperLinks,
)
