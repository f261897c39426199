/*
 * Serializable request holding one optional productId, which is null when the decoded input omits
 * it.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
public data class ProductItemAttributeRequest(
    public val productId: String? = null
)
