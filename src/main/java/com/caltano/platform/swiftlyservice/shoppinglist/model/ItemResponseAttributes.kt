package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * Only offerId is required; every other field defaults to null, so JSON missing those keys still
 * decodes. Prices and date ranges stay as plain text.
 */
@Serializable
data class ItemResponseAttributes(
    /** The offer ID of the item. */
    val offerId: String,
    /** The Product ID of the item. */
    val productId: String? = null,
    /** The image URL for the item. */
    val imageUrl: String? = null,
    /** The description for the item. */
    val description: String? = null,
    /** The brand for the item. */
    val brand: String? = null,
    /** The product subtitle text for the item. */
    val subtitle: String? = null,
    /** The regular price for the item. */
    val regularPrice: String? = null,
    /** The offer description for the item. */
    val offerDescription: String? = null,
    /** The date range for the item. */
    val validRange: String? = null,
    /** The list of Product IDs for the item. */
    val productIds: List<String>? = null
)
