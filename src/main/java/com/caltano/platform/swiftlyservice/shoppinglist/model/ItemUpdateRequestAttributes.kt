/*
 * A serializable set of item attributes in which only offerId is required; every other field
 * defaults to null and may be omitted.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx Json's default settings, fields still at their null default are left out when
 * encoding.
 */
@Serializable
data class ItemUpdateRequestAttributes(
    val offerId: String,
    val productId: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val subtitle: String? = null,
    val regularPrice: String? = null,
    val offerDescription: String? = null,
    val validRange: String? = null,
    val productIds: List<String>? = null,
)
