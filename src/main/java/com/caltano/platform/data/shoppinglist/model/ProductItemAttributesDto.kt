/*
 * Serializable holder for an item's optional product identifier; productId decodes to null when
 * the field is absent.
 */
package com.caltano.platform.data.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ProductItemAttributesDto(
    val productId: String? = null,
)
