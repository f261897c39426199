/*
 * Carries one required offer id plus optional product details for kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * Input may omit any defaulted field, which then decodes as null, but decoding fails without
 * offerId.
 */
@Serializable
data class ActionRequestAttributes(
    val offerId: String,
    val productId: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val subtitle: String? = null,
    val regularPrice: String? = null,
    val offerDescription: String? = null,
    val validRange: String? = null,
    val productIds: List<String>? = null
)
